package unnamed;

/** A CoroutineContext key of the merged library code (kind picks the element type). */
public final class ok2 implements p30 {
    public ok2(byte kind, boolean unused) {
    }

    /** TypefaceCompat's createFromFontInfoWithFallback, as the library copy TypefaceLoader calls it (not reached by the app). */
    public android.graphics.Typeface c(android.content.Context context, java.util.List fonts) {
        throw new UnsupportedOperationException("library internals");
    }
}
