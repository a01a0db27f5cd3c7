package unnamed;

/** Compose's AndroidPathMeasure under the code's name: measure the android PathMeasure (library copy, not reached by the app). */
public final class MeasureHolder {
    public android.graphics.PathMeasure measure;

    public boolean getSegment(float startDistance, float stopDistance, Path2 destination) {
        throw new UnsupportedOperationException("library internals");
    }
}
