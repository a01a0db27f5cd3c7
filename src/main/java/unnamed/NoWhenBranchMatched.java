package unnamed;

/** The "no when branch matched" failure. */
public final class NoWhenBranchMatched {
    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
