package unnamed;

/** A Compose float state read by the library copy SliderState (not reached by the app). */
public final class ReadOnlyFloat {
    public ReadOnlyFloat(float value) {
    }

    public float get() {
        throw new UnsupportedOperationException("library internals");
    }
}
