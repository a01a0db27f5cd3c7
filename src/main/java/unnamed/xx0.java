package unnamed;

/** Compose foundation's IntrinsicSize under its obfuscated name (library copy FixedSizeModifier, not reached by the app). */
public enum xx0 {
    Min
}
