package unnamed;

/** Compose's List<PathNode>.toPath(target) under the code's name (library copy, not reached by the app). */
public final class Lists {
    public static void addAll(java.util.List nodes, Path2 target) {
        throw new UnsupportedOperationException("library internals");
    }
}
