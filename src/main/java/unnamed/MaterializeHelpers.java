/*
 * Bridges Compose's materializeModifier and Kotlin's trim to the code's own wrapper types.
 */
package unnamed;

/** Modifier materialize and Kotlin's trim. */
public final class MaterializeHelpers {
    public static ModifierChain materializeModifier(Composer composer, Element m) {
        return new ModifierChain(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.real, m));
    }

    /**
     * Strips leading and trailing characters that Kotlin counts as whitespace and returns a new
     * String.
     */
    public static String trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}
