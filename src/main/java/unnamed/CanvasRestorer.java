package unnamed;

/** Data-class hashCode helpers under the name the code uses (hash = (hash + value.hashCode()) * factor). */
public final class CanvasRestorer {
    public static int combine(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }
}
