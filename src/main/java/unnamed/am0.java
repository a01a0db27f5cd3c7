package unnamed;

import android.graphics.Typeface;

/** androidx.core's FontRequestWorker.TypefaceResult (a typeface or a result code) under its obfuscated name (library copy, not reached by the app). */
public final class am0 {
    public am0(Typeface typeface) {
    }

    public am0(int result) {
    }
}
