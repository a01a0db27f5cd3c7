package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin helpers under the name the code uses: lazy(mode, initializer); as an instance, the theme's Typography with the styles the code reads. */
public final class TextStyles {
    public final TextStyle titleSmall;
    public final TextStyle bodySmall;
    public final TextStyle bodyMedium;
    public final TextStyle headlineMedium;

    public TextStyles(androidx.compose.material3.Typography typography) {
        titleSmall = new TextStyle(typography.getTitleSmall());
        bodySmall = new TextStyle(typography.getBodySmall());
        bodyMedium = new TextStyle(typography.getBodyMedium());
        headlineMedium = new TextStyle(typography.getHeadlineMedium());
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** resolveDefaults(style, layoutDirection). */
    public static LabelStyle resolveDirection(LabelStyle style, LayoutDir direction) {
        return new LabelStyle(androidx.compose.ui.text.TextStyleKt.resolveDefaults(style.real, direction.real));
    }

    /** A color with its alpha modulated, as the library copy BottomSheetContent calls it (not reached by the app). */
    public static long withAlpha(float alpha, long color) {
        throw new UnsupportedOperationException("library internals");
    }
}
