package unnamed;

/** Outlined data-class helpers for double fields: a hashCode step and a toString "label value next-label". */
public final class DoubleHelpers {
    public static int hash(double value, int acc, int factor) {
        return HashUtils.combineDouble(value, acc, factor);
    }

    public static void append(StringBuilder builder, String label, double value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }
}
