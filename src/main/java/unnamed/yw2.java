package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** androidx.core's TypefaceCompat (a = its impl, a(...) = createFromFontInfo) under its obfuscated name (library copy, not reached by the app). */
public final class yw2 {
    public static ok2 a;

    public static Typeface a(Context context, pm0[] fonts) {
        throw new UnsupportedOperationException("library internals");
    }
}
