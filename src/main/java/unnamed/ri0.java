package unnamed;

/** Spacer under its obfuscated name. */
public final class ri0 {
    public static void g(Composer composer, Element modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** Compose's invalidateMeasurement (library copies, not reached by the app). */
    public static void y(ue1 node) {
        throw new UnsupportedOperationException("library internals");
    }

    /** Compose's observeReads (library copies, not reached by the app). */
    public static void B(ue1 node, Factory block) {
        throw new UnsupportedOperationException("library internals");
    }
}
