/*
 * Static Compose handles fetched once at class load: the four ComposeUiNode setters used when
 * emitting a layout node (measure policy, composition locals, modifier, composite key hash) and
 * the nine Box alignments, each wrapped in a StyleKey.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/** The layout node setters and the nine Box alignments under StyleDefaults' names (library copy, not reached by the app). */
public final class LayoutKeys {
    /**
     * These setters are stored as plain Object, which drops their function types, so a caller
     * needs a cast before applying one to a node.
     */
    public static final Object SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object SET_ELEMENT = ComposeUiNode.Companion.getSetModifier();
    public static final Object SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * The nine alignments run top to bottom, and start to end within each row; for example,
     * CENTER_END is the middle row's end side, which switches between left and right with the
     * layout direction.
     */
    public static final StyleKey TOP_START = new StyleKey(Alignment.Companion.getTopStart());
    public static final StyleKey TOP_CENTER = new StyleKey(Alignment.Companion.getTopCenter());
    public static final StyleKey TOP_END = new StyleKey(Alignment.Companion.getTopEnd());
    public static final StyleKey CENTER_START = new StyleKey(Alignment.Companion.getCenterStart());
    public static final StyleKey CENTER = new StyleKey(Alignment.Companion.getCenter());
    public static final StyleKey CENTER_END = new StyleKey(Alignment.Companion.getCenterEnd());
    public static final StyleKey BOTTOM_START = new StyleKey(Alignment.Companion.getBottomStart());
    public static final StyleKey BOTTOM_CENTER = new StyleKey(Alignment.Companion.getBottomCenter());
    public static final StyleKey BOTTOM_END = new StyleKey(Alignment.Companion.getBottomEnd());
}
