package unnamed;

/** The "no when branch matched" failure under the form's name. */
public final class RangesKt {
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
