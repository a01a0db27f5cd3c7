package unnamed;

/** material3's PinnedScrollBehavior as SpacingModifier (library copy) reads it: a the app bar state, b canScroll. */
public final class PinnedScrollBehavior {
    public TopAppBarState state;
    public NullaryFunction canScroll;
}
