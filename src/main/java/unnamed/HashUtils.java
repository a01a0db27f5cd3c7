package unnamed;

/** The data-class hashCode/toString helpers of the DTOs (hash = (hash + value.hashCode()) * factor). */
public final class HashUtils {
    public static int combineDouble(double value, int hash, int factor) {
        return (Double.hashCode(value) + hash) * factor;
    }

    public static int mix(double value, int hash, int factor) {
        return combineDouble(value, hash, factor);
    }

    public static int combineList(java.util.List value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

}
