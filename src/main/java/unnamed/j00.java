package unnamed;

/** Compose's CompositionLocalConsumerModifierNode under its obfuscated name (library copy, not reached by the app). */
public interface j00 {
}
