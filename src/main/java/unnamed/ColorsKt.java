package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** Scrolling and insets modifiers, the colour-scheme local and the cached licences icon under the code's names. */
public final class ColorsKt {
    public static ImageVector licencesIcon;
    public static final CompositionLocalKey localColors = new CompositionLocalKey(ThemeLocals.colors,
            colors -> new ColorScheme((androidx.compose.material3.ColorScheme) colors));

    public static UiModifier verticalScroll(Element m, ScrollState state) {
        return new UiModifier(Modifiers.verticalScroll(m, state));
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    /** withContextUndispatched(context, collector, countOrElement, block) as the library copy DelegatingNode calls it (not reached by the app). */
    public static Object withContextUndispatched(MergedCoroutineContext context, FlowCollector collector, Object countOrElement, FlowBlockLambda block, AnyContinuation continuation) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public static UiModifier insetsPadding(Element m) {
        return new UiModifier(Modifiers.insetsPadding(m));
    }
}
