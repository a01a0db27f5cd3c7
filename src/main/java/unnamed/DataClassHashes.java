package unnamed;

/** Data-class hashCode helper: (hash + value.hashCode()) * factor. */
public final class DataClassHashes {
    public static int combineDouble(double value, int hash, int factor) {
        return HashUtils.combineDouble(value, hash, factor);
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

    public static int combineList(java.util.List value, int hash, int factor) {
        return HashUtils.combineList(value, hash, factor);
    }
}
