package unnamed;

/** Compose's ColorFilter under its obfuscated name (library copy, not reached by the app). */
public class mk {
}
