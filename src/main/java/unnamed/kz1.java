package unnamed;

import androidx.compose.foundation.ScrollState;

/** verticalScroll (D) and rememberScrollState (v) under their obfuscated names. */
public final class kz1 {
    public static ve1 D(Element m, ScrollState state) {
        return new ve1(Modifiers.verticalScroll(m, state));
    }

    public static ScrollState v(Composer composer) {
        return ColorsKt.rememberScrollState(composer);
    }
}
