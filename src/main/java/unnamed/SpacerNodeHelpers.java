package unnamed;

/** Compose's node helpers invalidateMeasurement and observeReads (library copies). */
public final class SpacerNodeHelpers {
    /** Compose's invalidateMeasurement (library copies, not reached by the app). */
    public static void invalidateMeasurement(ModifierNodeBase node) {
        throw new UnsupportedOperationException("library internals");
    }

    /** Compose's observeReads (library copies, not reached by the app). */
    public static void observeReads(ModifierNodeBase node, Factory block) {
        throw new UnsupportedOperationException("library internals");
    }
}
