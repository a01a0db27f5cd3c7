package unnamed;

import android.graphics.Typeface;

/** androidx.core's FontRequestWorker.TypefaceResult (a typeface or a result code) under its obfuscated name (library copy, not reached by the app). */
public final class am0 {
    public Typeface typeface;
    public int result;

    public am0(Typeface typeface) {
        this.typeface = typeface;
    }

    public am0(int result) {
        this.result = result;
    }
}
