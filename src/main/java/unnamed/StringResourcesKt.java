package unnamed;

/** stringResource (I) and stringResource with arguments (J). */
public final class StringResourcesKt {
    public static String I(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String J(int id, Object[] args, Composer composer) {
        return StringResources.stringResourceWithArgs(id, args, composer);
    }

    /** The trace section label helper of the library copy TypefaceLoader (not reached by the app). */
    public static String N(String label) {
        throw new UnsupportedOperationException("library internals");
    }
}
