package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Top under its obfuscated name. */
public final class ze {
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
