package unnamed;

/** Compose's vector EmptyPath under the code's name (library copy, not reached by the app). */
public final class PathDefaults {
    public static final java.util.List EMPTY_PATH = java.util.Collections.emptyList();
}
