package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The layout node setters (ComposeUiNode.Set*) and Alignment.Start; continuationInterceptorKey is
 * a library key (ContinuationInterceptor.Key, not reached by the app).
 */
public final class ComposeUiNodeSetters {
    public static final Object setMeasurePolicy = ThemeTokens.setMeasurePolicy;
    public static final Object setResolvedCompositionLocals = ThemeTokens.setLocals;
    public static final Object setCompositeKeyHash = ThemeTokens.setKeyHash;
    public static final Object setModifier = ThemeTokens.setModifier;
    public static final Alignment.Horizontal startAlignment = ThemeTokens.startAlignment;
    public static final ComposeUiNodeSetters continuationInterceptorKey = null;
}
