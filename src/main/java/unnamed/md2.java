package unnamed;

/** Compose's Shape under its obfuscated name (library copy, not reached by the app). */
public interface md2 {
}
