package unnamed;

/** Spacer. */
public final class SpacerNodeHelpers {
    public static void g(Composer composer, Element modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** Compose's invalidateMeasurement (library copies, not reached by the app). */
    public static void y(ModifierNodeBase node) {
        throw new UnsupportedOperationException("library internals");
    }

    /** Compose's observeReads (library copies, not reached by the app). */
    public static void B(ModifierNodeBase node, Factory block) {
        throw new UnsupportedOperationException("library internals");
    }
}
