package unnamed;

/** material3's PinnedScrollBehavior as SpacingModifier (library copy) reads it: the app bar state, canScroll. */
public final class PinnedScrollBehavior {
    public TopAppBarState state;
    public NullaryFunction canScroll;
}
