package unnamed;

/** Compose's TargetBasedAnimation under its obfuscated name (library copy AnimatedFloatState, not reached by the app). */
public final class ep2 {
    public ep2(av0 spec, ww2 converter, Object initialValue, Object targetValue, vc initialVelocity) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
