/*
 * Holds the form's text field and a byte-count formatter. The text field hands value, change
 * handler, modifier, style, keyboard options, single-line flag and shape on to the bridge text
 * field.
 */
package unnamed;

import java.util.Locale;

/** The form's text field (M3 OutlinedTextField) and the byte-size formatting. */
public final class Path {
    public static void TextField(String value, ElementVisitor onChange, Element modifier, boolean readOnly, Object label, TextStyle style, Object placeholder, Object leading,
            Object trailing, Object supporting, TextSpec keyboard, Object actions, boolean singleLine, int maxLines, int minLines, CornerShape shape, Object colors,
            Composer composer, int changed, int changed1, int mask) {
        UiBridgesKt.BridgeTextField(value, onChange, modifier, style, keyboard, singleLine, shape, composer.real, 0);
    }

    /** 1 decimal in the largest binary unit: 1536 gives "1.5 KB". */
    public static String formatBytes(long bytes) {
        // Anything under 1024 prints as whole bytes, and that includes negative counts.
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // Divides until the value is below 1024 or the unit reaches TB. For example, 5368709120
        // divides three times to 5.0 with unit 2, giving "5.0 GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
