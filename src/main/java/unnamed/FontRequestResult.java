package unnamed;

import android.graphics.Typeface;

/** androidx.core's FontRequestWorker.TypefaceResult (a typeface or a result code) (library copy, not reached by the app). */
public final class FontRequestResult {
    public FontRequestResult(Typeface typeface) {
    }

    public FontRequestResult(int result) {
    }
}
