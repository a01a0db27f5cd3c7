package unnamed;

/** Compose's mutableStateOf as the library copy SliderState calls it (not reached by the app). */
public final class StateFactory {
    public static BooleanState mutableStateOf(Object value) {
        throw new UnsupportedOperationException("library internals");
    }
}
