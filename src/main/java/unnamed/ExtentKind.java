package unnamed;

/** Compose's IntrinsicMinMax under the library copy MultiContentMeasurePolicy's name (not reached by the app). */
public enum ExtentKind {
    Min,
    Max
}
