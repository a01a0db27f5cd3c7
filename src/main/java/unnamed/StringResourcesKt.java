package unnamed;

/** stringResource and stringResource with arguments. */
public final class StringResourcesKt {
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Composer composer) {
        return StringResources.stringResourceWithArgs(id, args, composer);
    }

    /** The trace section label helper of the library copy TypefaceLoader (not reached by the app). */
    public static String traceSectionLabel(String label) {
        throw new UnsupportedOperationException("library internals");
    }
}
