package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's IntrinsicMeasureScope under the library copy MultiContentMeasurePolicy's name (not reached by the app). */
public interface IntrinsicScope {
    LayoutDirection getLayoutDirection();
}
