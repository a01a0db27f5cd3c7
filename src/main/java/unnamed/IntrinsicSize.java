package unnamed;

/** Compose foundation's IntrinsicSize (library copy FixedSizeModifier, not reached by the app). */
public enum IntrinsicSize {
    Min
}
