package unnamed;

/** Compose's MeasureScope: layout(width, height, alignmentLines, placementBlock) (library copy BoxMeasurePolicy, not reached by the app). */
public interface MeasureScope {
    MeasureResult layout(int width, int height, EmptyMap alignmentLines, Object placementBlock);
}
