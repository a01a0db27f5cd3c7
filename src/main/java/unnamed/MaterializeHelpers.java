package unnamed;

/** Modifier materialize (K) and Kotlin's trim (L). */
public final class MaterializeHelpers {
    public static ve1 K(Composer composer, Element m) {
        return new ve1(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.real, m));
    }

    public static String L(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}
