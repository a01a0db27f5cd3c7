package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** The material theme's typography and colour locals (read by TypeScaleKt.key, SmallTextStylesLocal.key, ThemeTextColorsLocal.key and ColorsKt.localColors). */
public final class ThemeLocals {
    public static final CompositionLocal<?> typography = androidx.compose.material3.TypographyKt.getLocalTypography();
    public static final CompositionLocal<?> colors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
