package unnamed;

/** Data-class hashCode helper: (hash + value.hashCode()) * factor. */
public final class DataClassHashes {
    public static int combineBoolean(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

}
