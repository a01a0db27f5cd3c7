package unnamed;

import androidx.compose.ui.unit.Density;

/** Compose's CornerSize as PercentCornerSize (library copy) implements it: toPx(packed size, density). */
public interface CornerSize {
    float toPx(long shapeSize, Density density);
}
