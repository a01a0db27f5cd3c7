package unnamed;

/** Compose's MeasureResult (width, height) under the library copy MultiContentMeasurePolicy's name (not reached by the app). */
public interface LayoutResult {
    int width();

    int height();
}
