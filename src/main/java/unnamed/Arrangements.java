/*
 * Compose arrangement constants: TOP and top are the same Arrangement.Top object, and START is
 * Arrangement.Start.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Top under the code's name. */
public final class Arrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical TOP = top;
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
}
