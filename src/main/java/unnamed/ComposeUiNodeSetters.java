package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The layout node setters (ComposeUiNode.Set*) and Alignment.Start; L is
 * a library key (ContinuationInterceptor.Key, not reached by the app).
 */
public final class ComposeUiNodeSetters {
    public static final Object E = ThemeTokens.setMeasurePolicy;
    public static final Object D = ThemeTokens.setLocals;
    public static final Object F = ThemeTokens.setKeyHash;
    public static final Object C = ThemeTokens.setModifier;
    public static final Alignment.Horizontal t = ThemeTokens.startAlignment;
    public static final ComposeUiNodeSetters L = null;
}
