package unnamed;

/** material3's PinnedScrollBehavior as SpacingModifier (library copy) reads it: a the app bar state, b canScroll. */
public final class cu1 {
    public uu2 a;
    public hn0 b;
}
