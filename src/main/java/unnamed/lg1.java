package unnamed;

/** Compose's InteractionSource under its obfuscated name (library copy, not reached by the app). */
public interface lg1 {
}
