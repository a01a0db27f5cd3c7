package unnamed;

/** A CoroutineContext key of the merged library code (kind picks the element type). */
public final class MergedContextKey implements CoroutineContextKey {
    public MergedContextKey(byte kind, boolean unused) {
    }

    /** TypefaceCompat's createFromFontInfoWithFallback, as the library copy TypefaceLoader calls it (not reached by the app). */
    public android.graphics.Typeface createFromFontInfoWithFallback(android.content.Context context, java.util.List fonts) {
        throw new UnsupportedOperationException("library internals");
    }
}
