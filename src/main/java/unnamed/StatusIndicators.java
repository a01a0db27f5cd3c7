/*
 * Draws a check icon. The first call builds its vector and keeps it in a static field, and every
 * later call reuses it.
 */
package unnamed;

/** The device check's OK mark: a check icon of the given size in the tint. */
public final class StatusIndicators {
    /**
     * Null until the first checkMark call builds the icon.
     */
    private static CardIcon check;

    public static void checkMark(float size, int changed, long tint, Composer composer, Object modifier) {
        if (check == null) {
            IconBuilder builder = new IconBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 1);
            path.moveTo(9.0F, 16.17F);
            path.lineTo(4.83F, 12.0F);
            path.relativeLineTo(-1.42F, 1.41F);
            path.lineTo(9.0F, 19.0F);
            path.lineTo(21.0F, 7.0F);
            path.relativeLineTo(-1.41F, -1.41F);
            path.close();
            IconBuilder.addPath(builder, path.list, new SolidColor(ColorMath.BLACK));
            check = builder.build();
        }
        // The size argument sizes the icon through DimenFactory.size, and tint goes straight to
        // the icon view.
        IconViews.icon(check, null, DimenFactory.size(BaseModifier.INSTANCE, size), tint, composer, 0, 0);
    }
}
