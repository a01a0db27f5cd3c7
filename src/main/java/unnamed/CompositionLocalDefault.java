package unnamed;

/** A composition-local default (library copy, not reached by the app). */
public final class CompositionLocalDefault {
    public CompositionLocalDefault(byte kind) {
    }
}
