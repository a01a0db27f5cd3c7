package unnamed;

/** Material3's TextFieldColors (library copy, not reached by the app). */
public final class TextFieldColors {
}
