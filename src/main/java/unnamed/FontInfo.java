package unnamed;

/** androidx.core's FontsContractCompat.FontInfo (its result code) (library copy, not reached by the app). */
public final class FontInfo {
    public int resultCode;
}
