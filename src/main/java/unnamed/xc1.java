package unnamed;

/** Compose's MeasureScope under its obfuscated name: l0 is layout(width, height, alignmentLines, placementBlock) (library copy BoxMeasurePolicy, not reached by the app). */
public interface xc1 {
    wc1 l0(int width, int height, fe0 alignmentLines, Object placementBlock);
}
