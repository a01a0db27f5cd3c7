package unnamed;

/** Compose's FocusStateImpl as FocusRequesterNode reads it: isFocused (library copy, not reached by the app). */
public interface FocusStateImpl {
    boolean isFocused();
}
