package unnamed;

/** Compose's IntrinsicWidthHeight under the library copy MultiContentMeasurePolicy's name (not reached by the app). */
public enum Dimension {
    Width,
    Height
}
