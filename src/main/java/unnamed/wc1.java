package unnamed;

/** Compose's MeasureResult under its obfuscated name (library copy BoxMeasurePolicy, not reached by the app). */
public interface wc1 {
}
