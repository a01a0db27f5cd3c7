package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's IntrinsicsMeasureScope under the library copy MultiContentMeasurePolicy's name (not reached by the app). */
public final class MeasureScopeImpl implements MeasureContext {
    public MeasureScopeImpl(IntrinsicScope scope, LayoutDirection layoutDirection) {
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        throw new UnsupportedOperationException("library internals");
    }
}
