package unnamed;

/** emoji2's metadata repository under its obfuscated name (library copy, not reached by the app). */
public class fj {
}
