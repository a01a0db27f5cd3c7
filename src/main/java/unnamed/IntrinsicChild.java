package unnamed;

/** Compose's IntrinsicMeasurable under the library copy MultiContentMeasurePolicy's name (not reached by the app). */
public interface IntrinsicChild {
}
