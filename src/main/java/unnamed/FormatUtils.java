package unnamed;

/** Small helpers of the generated toString methods. */
public final class FormatUtils {
    /** Appends a field's label and value, then the next field's label. */
    public static StringBuilder appendField(StringBuilder builder, String label, double value, String nextLabel) {
        return builder.append(label).append(value).append(nextLabel);
    }

}
