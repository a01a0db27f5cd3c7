package unnamed;

/** Compose's MutableFloatState under the library copy SliderState's name (not reached by the app). */
public final class MutableFloat {
    public MutableFloat(float value) {
    }

    public float get() {
        throw new UnsupportedOperationException("library internals");
    }

    public void set(float value) {
        throw new UnsupportedOperationException("library internals");
    }
}
