package unnamed;

/** Data-class hashCode helper: (hash + value.hashCode()) * factor. */
public final class DataClassHashes {
    public static int a(double value, int hash, int factor) {
        return HashUtils.combineDouble(value, hash, factor);
    }

    public static int b(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

    public static int c(java.util.List value, int hash, int factor) {
        return HashUtils.combineList(value, hash, factor);
    }
}
