package unnamed;

/** androidx.core's FontsContractCompat.FontInfo (f = result code) under its obfuscated name (library copy, not reached by the app). */
public final class pm0 {
    public int f;
}
