package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/** The layout node setters (ComposeUiNode.Set*), alignments and frame clock key under the code's names. */
public final class ThemeTokens {
    public static final Object setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object measurePolicySetter = setMeasurePolicy;
    public static final Object setSurfaceState = setMeasurePolicy;
    public static final Object setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object setLocalMap = setLocals;
    public static final Object setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Object setHash = setKeyHash;
    public static final Object setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Object setModifierElement = setModifier;
    public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
    public static final Alignment.Vertical defaultAlignment = Alignment.Companion.getTop();
    public static final Object SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Object SET_LOCAL_MAP = setLocals;
    public static final Object SET_COMPOSITE_HASH = setKeyHash;
    public static final Object SET_MODIFIER = setModifier;
    public static final Alignment.Horizontal START = startAlignment;
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    /** The frame clock key FrameAwaiter's elements share. */
    public static final kotlin.coroutines.CoroutineContext.Key<?> frameClockKey = androidx.compose.runtime.MonotonicFrameClock.Key;

    /** A merged default object under this name, as the library copy FallbackProvider returns it (not reached by the app). */
    public static Object DEFAULT;
    public static final Object SET_LOCALS = setLocals;
    public static final KeyHashSetter SET_KEY_HASH = new KeyHashSetter(setKeyHash);
    public static final StyleKey TOP_START = LayoutKeys.TOP_START;
}
