package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** androidx.core's TypefaceCompat (a = its impl, a(...) = createFromFontInfo) (library copy, not reached by the app). */
public final class TypefaceCompat {
    public static MergedContextKey a;

    public static Typeface a(Context context, FontInfo[] fonts) {
        throw new UnsupportedOperationException("library internals");
    }
}
