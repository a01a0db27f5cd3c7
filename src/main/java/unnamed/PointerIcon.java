package unnamed;

/** Compose's PointerIcon under the code's name (library copy, not reached by the app). */
public interface PointerIcon {
}
