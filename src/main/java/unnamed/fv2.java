package unnamed;

/** Data-class hashCode helper under its obfuscated name: (hash + value.hashCode()) * factor. */
public final class fv2 {
    public static int a(double value, int hash, int factor) {
        return HashUtils.combineDouble(value, hash, factor);
    }
}
