package unnamed;

/** A holder of a RememberObserver (a) under its obfuscated name (library copy DisposableGroup, not reached by the app). */
public final class to0 {
    public d12 a;
}
