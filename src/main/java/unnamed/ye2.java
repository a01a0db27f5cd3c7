package unnamed;

/** Compose's Size equality on packed sizes under its obfuscated name (library copy, not reached by the app). */
public final class ye2 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
