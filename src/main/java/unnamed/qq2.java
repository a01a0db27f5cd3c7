package unnamed;

/** Material3's TextFieldColors under its obfuscated name (library copy, not reached by the app). */
public final class qq2 {
}
