/*
 * Exposes Material3 button defaults. The content padding is read once, when the class loads.
 * Button colors are built from container and content color Longs through StartBridgesKt with a
 * changed mask of 0.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;

/** ButtonDefaults.ContentPadding and buttonColors(container, content) under the code's names. */
public final class ButtonStyles {
    public static final PaddingValues CONTENT_PADDING = ButtonDefaults.INSTANCE.getContentPadding();

    public static ButtonColors colors(long container, long content, Composer composer) {
        return StartBridgesKt.BridgeButtonColors(container, content, composer.real, 0);
    }
}
