package unnamed;

/** Outlined data-class helper for double fields: a toString "label value next-label". */
public final class DoubleHelpers {
    public static void append(StringBuilder builder, String label, double value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }
}
