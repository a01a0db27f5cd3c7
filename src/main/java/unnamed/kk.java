package unnamed;

/** Compose's Alignment under its obfuscated name (library copy BoxMeasurePolicy, not reached by the app). */
public interface kk {
}
