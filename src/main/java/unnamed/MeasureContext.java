package unnamed;

/** Compose's MeasureScope under the library copy MultiContentMeasurePolicy's name (not reached by the app). */
public interface MeasureContext extends IntrinsicScope {
}
