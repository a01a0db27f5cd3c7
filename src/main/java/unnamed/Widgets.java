package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.Shape;

/** M3 Button (the mask's bit 2 leaves enabled at its default, true) and Modifier.background under the code's names. */
public final class Widgets {
    public static void button(Factory onClick, Element modifier, boolean enabled, CornerShape shape, ButtonColors colors, Object elevation, Object border, Object padding,
            ComposableFunction label, Composer composer, int changed, int mask) {
        StartBridgesKt.BridgeColoredButton(onClick, modifier, enabled || (mask & 4) != 0, colors, label, composer.real, 0);
    }

    public static Element background(Element m, long color, Shape shape) {
        return new Element(ColorMath.background(m, color, shape));
    }
}
