package unnamed;

import androidx.compose.foundation.ScrollState;

/** verticalScroll and Button. */
public final class ScrollButtonHelpers {
    public static ModifierChain verticalScroll(Element m, ScrollState state) {
        return new ModifierChain(Modifiers.verticalScroll(m, state));
    }

    /** M3 Button: onClick, modifier, enabled and content; the style arguments the code leaves null take the theme's. */
    public static void button(Factory onClick, Element modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            ComposableFunction content, Composer composer, int changed, int mask) {
        UiBridgesKt.BridgeButton(onClick, modifier, enabled, null, content, composer.real, 0);
    }
}
