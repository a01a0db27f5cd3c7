package unnamed;

/** The cached Filled.Remove icon of the device check; mutableStateOf and rememberUpdatedState as the pointer-input copy calls them (not reached). */
public final class RuntimeHelpers {
    public static CardIcon removeIcon;

    public static MutableStateHolder mutableState(Object value) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public static MutableStateHolder rememberUpdated(Object value, Composer composer) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
