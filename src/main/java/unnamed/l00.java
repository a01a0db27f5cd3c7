package unnamed;

/** Compose's PersistentCompositionLocalMap under its obfuscated name (library copy, not reached by the app). */
public interface l00 {
}
