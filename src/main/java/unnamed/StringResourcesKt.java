package unnamed;

/** The trace section label helper of the library copy TypefaceLoader. */
public final class StringResourcesKt {
    /** The trace section label helper of the library copy TypefaceLoader (not reached by the app). */
    public static String traceSectionLabel(String label) {
        throw new UnsupportedOperationException("library internals");
    }
}
