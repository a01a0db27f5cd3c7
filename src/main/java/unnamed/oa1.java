package unnamed;

/** Compose's IntrinsicMeasureScope under its obfuscated name (library copy FixedSizeModifier, not reached by the app). */
public interface oa1 {
}
