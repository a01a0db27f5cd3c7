package unnamed;

/** Modifier materialize (K) and Kotlin's trim (L). */
public final class MaterializeHelpers {
    public static ModifierChain K(Composer composer, Element m) {
        return new ModifierChain(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.real, m));
    }

    public static String L(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}
