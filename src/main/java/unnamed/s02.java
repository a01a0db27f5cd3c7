package unnamed;

/** kotlin's Ref.IntRef under its obfuscated name; f its element (library copy BoxMeasurePolicy, not reached by the app). */
public final class s02 {
    public int f;
}
