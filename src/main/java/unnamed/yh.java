package unnamed;

/** Compose's ContentScale under its obfuscated name (library copy, not reached by the app). */
public interface yh {
}
