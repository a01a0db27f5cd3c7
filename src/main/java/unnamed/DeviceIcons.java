/*
 * Builds a 24 by 24 phone outline from two closed black-filled rectangles once, then returns the
 * cached CardIcon on later calls.
 */
package unnamed;

/** The device-check row's phone icon: a phone outline with its screen cut out, built once. */
public final class DeviceIcons {
    /**
     * Stays null until the first phone() call.
     */
    private static CardIcon phone;

    public static CardIcon phone() {
        if (phone == null) {
            IconBuilder builder = new IconBuilder("Outlined.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 1);
            path.moveTo(7.0f, 1.0f);
            path.lineTo(17.0f, 1.0f);
            path.lineTo(17.0f, 23.0f);
            path.lineTo(7.0f, 23.0f);
            path.close();
            // The inner rectangle, x 9 to 15 and y 4 to 19, is traced in the opposite direction to
            // the outer one, so the fill leaves it as the screen hole.
            path.moveTo(9.0f, 4.0f);
            path.lineTo(9.0f, 19.0f);
            path.lineTo(15.0f, 19.0f);
            path.lineTo(15.0f, 4.0f);
            path.close();
            IconBuilder.addPath(builder, path.list, new SolidColor(ColorOps.black));
            phone = builder.build();
        }
        return phone;
    }
}
