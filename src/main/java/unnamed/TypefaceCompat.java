package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** androidx.core's TypefaceCompat: its impl and createFromFontInfo (library copy, not reached by the app). */
public final class TypefaceCompat {
    public static MergedContextKey typefaceCompatImpl;

    public static Typeface createFromFontInfo(Context context, FontInfo[] fonts) {
        throw new UnsupportedOperationException("library internals");
    }
}
