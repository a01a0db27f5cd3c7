/*
 * Builds box-style alignment policies and places children by alignment. Two maps each hold one
 * AlignedBoxPolicy for the nine LayoutKeys alignments, one with propagation and one without, and
 * policyFor reads from them. ProvideKey emits a UiNode with no children, carrying the empty
 * policy, the current locals, the resolved element and the compound key hash. placeChild positions
 * one child by its own alignment or a fallback.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class StyleDefaults {
    /**
     * Built once when the class initializes, so policyFor hands out shared instances for the nine
     * keys.
     */
    public static final StyleMap propagatingPolicies = createPolicies(true);
    public static final StyleMap plainPolicies = createPolicies(false);
    public static final EmptyLayoutPolicy emptyPolicy = EmptyLayoutPolicy.INSTANCE;

    // Emits a layout node without children that carries the given element.
    public static final void ProvideKey(Element element, NodeComposer composer, int changed) {
        composer.startRestartGroup(-211209833);
        // The bits 4 and 2 record whether element changed. With an unchanged element and changed
        // set to 0, dirty is 2, (2 & 3) == 2, and the body may be skipped; a changed element gives
        // 4 and forces the body to run.
        int dirty = (composer.changed(element) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            Element resolveModifier = ModifierKt.resolveModifier(composer, element);
            CompositionLocalMap locals = composer.currentLocals();
            ScopesHolder.INSTANCE.getClass();
            composer.startReusableNode();
            // On first composition a new UiNode is created; later passes reuse the existing node,
            // and the setters below write onto it.
            if (composer.getInserting()) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.SET_POLICY, composer, StyleDefaults.emptyPolicy);
            NodeUpdater.set(LayoutKeys.SET_LOCALS, composer, locals);
            NodeUpdater.refresh(composer);
            NodeUpdater.set(LayoutKeys.SET_ELEMENT, composer, resolveModifier);
            Integer keyHash = hashCode;
            NodeUpdater.set(LayoutKeys.SET_KEY_HASH, composer, keyHash);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime rerun this function with the same element and changed bits when the
            // scope is invalidated.
            endRestartGroup.block = new ProvideScopeUpdate(element, changed, (byte) 3);
        }
    }

    public static final StyleMap createPolicies(boolean propagate) {
        // Sized for the nine entries put below.
        StyleMap styleMap = new StyleMap(9);
        StyleKey topStart = LayoutKeys.TOP_START;
        styleMap.put(topStart, new AlignedBoxPolicy(topStart, propagate));
        StyleKey topCenter = LayoutKeys.TOP_CENTER;
        styleMap.put(topCenter, new AlignedBoxPolicy(topCenter, propagate));
        StyleKey topEnd = LayoutKeys.TOP_END;
        styleMap.put(topEnd, new AlignedBoxPolicy(topEnd, propagate));
        StyleKey centerStart = LayoutKeys.CENTER_START;
        styleMap.put(centerStart, new AlignedBoxPolicy(centerStart, propagate));
        StyleKey center = LayoutKeys.CENTER;
        styleMap.put(center, new AlignedBoxPolicy(center, propagate));
        StyleKey centerEnd = LayoutKeys.CENTER_END;
        styleMap.put(centerEnd, new AlignedBoxPolicy(centerEnd, propagate));
        StyleKey bottomStart = LayoutKeys.BOTTOM_START;
        styleMap.put(bottomStart, new AlignedBoxPolicy(bottomStart, propagate));
        StyleKey bottomCenter = LayoutKeys.BOTTOM_CENTER;
        styleMap.put(bottomCenter, new AlignedBoxPolicy(bottomCenter, propagate));
        StyleKey bottomEnd = LayoutKeys.BOTTOM_END;
        styleMap.put(bottomEnd, new AlignedBoxPolicy(bottomEnd, propagate));
        return styleMap;
    }

    public static final LayoutPolicy policyFor(StyleKey styleKey, boolean propagate) {
        StyleMap styleMap;
        if (propagate) {
            styleMap = propagatingPolicies;
        } else {
            styleMap = plainPolicies;
        }
        LayoutPolicy layoutPolicy = (LayoutPolicy) styleMap.get(styleKey);
        // Keys outside the nine get a new policy on every call rather than a cached one.
        return layoutPolicy == null ? new AlignedBoxPolicy(styleKey, propagate) : layoutPolicy;
    }

    /**
     * A 100 by 50 placeable is packed as (100 << 32) | 50; masking the height with 0xffffffffL
     * keeps its sign bits out of the width half.
     */
    public static final void placeChild(PlaceScope scope, PlaceableItem placeable, MeasurableItem measurable, LayoutDirection direction, int width, int height, StyleKey fallback) {
        Object data = measurable.parentData();
        AlignedChildData childData;
        if (data instanceof AlignedChildData) {
            childData = (AlignedChildData) data;
        } else {
            childData = null;
        }
        StyleKey alignment;
        // Uses the fallback both when the child has no AlignedChildData and when that data's
        // alignment is null.
        if (childData == null || (alignment = childData.alignment) == null) {
            alignment = fallback;
        }
        // sizes are packed as width in the high and height in the low 32 bits
        PlaceScope.place(scope, placeable, alignment.align((long) placeable.width << 32 | placeable.height & 0xffffffffL, (long) width << 32 | height & 0xffffffffL, direction));
    }
}
