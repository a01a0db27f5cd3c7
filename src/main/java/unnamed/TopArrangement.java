package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Top. */
public final class TopArrangement {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
}
