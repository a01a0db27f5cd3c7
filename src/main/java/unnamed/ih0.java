package unnamed;

/** updateChangedFlags under its obfuscated name. */
public final class ih0 {
    public static int U(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
