package unnamed;

/** The "no when branch matched" failure under its obfuscated name. */
public final class c {
    public static void t() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
