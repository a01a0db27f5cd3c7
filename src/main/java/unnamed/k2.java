package unnamed;

/** Modifier materialize under its obfuscated name. */
public final class k2 {
    public static ve1 K(Composer composer, Element m) {
        return new ve1(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.real, m));
    }
}
