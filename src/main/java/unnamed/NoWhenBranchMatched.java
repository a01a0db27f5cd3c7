package unnamed;

/** The "no when branch matched" failure. */
public final class NoWhenBranchMatched {
    public static void t() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
