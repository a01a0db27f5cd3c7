package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Top under the code's name. */
public final class Arrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
}
