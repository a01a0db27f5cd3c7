package unnamed;

/** Spacer. */
public final class SpacerNodeHelpers {
    public static void spacer(Composer composer, Element modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** Compose's invalidateMeasurement (library copies, not reached by the app). */
    public static void invalidateMeasurement(ModifierNodeBase node) {
        throw new UnsupportedOperationException("library internals");
    }

    /** Compose's observeReads (library copies, not reached by the app). */
    public static void observeReads(ModifierNodeBase node, Factory block) {
        throw new UnsupportedOperationException("library internals");
    }
}
