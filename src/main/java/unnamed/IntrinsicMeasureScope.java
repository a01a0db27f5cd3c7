package unnamed;

/** Compose's IntrinsicMeasureScope (library copy FixedSizeModifier, not reached by the app). */
public interface IntrinsicMeasureScope {
}
