package unnamed;

/** Compose's PointerIcon.Default under the code's name (library copy, not reached by the app). */
public final class PointerIcons {
    public static PointerIcon Default;
}
