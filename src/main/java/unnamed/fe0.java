package unnamed;

/** kotlin's EmptyMap under its obfuscated name; f its instance (library copy BoxMeasurePolicy, not reached by the app). */
public final class fe0 {
    public static final fe0 f = new fe0();
}
