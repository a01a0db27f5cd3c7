package unnamed;

/** Spacer under its obfuscated name. */
public final class ri0 {
    public static void g(Composer composer, Element modifier) {
        Spacers.spacer(composer, modifier);
    }
}
