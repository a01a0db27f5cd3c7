package unnamed;

/** Spacer under the add-tag form's name. */
public final class SpacerKt {
    public static void spacer(Composer composer, Element modifier) {
        Spacers.spacer(composer, modifier);
    }
}
