/*
 * Forwards icon, description, modifier and tint to BridgeIcon on the real composer, ignoring
 * changed and mask and passing 0.
 */
package unnamed;

/** M3 Icon(imageVector, contentDescription, modifier, tint). */
public final class IconViews {
    public static void icon(CardIcon icon, String description, Element modifier, long tint, Composer composer, int changed, int mask) {
        StartBridgesKt.BridgeIcon(icon, description, modifier, tint, composer.real, 0);
    }
}
