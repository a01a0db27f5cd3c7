/*
 * Modifier element that creates and updates a stylus hover icon node, always with the default
 * pointer icon and the element's touch bounds expansion. Because the icon is fixed, equality and
 * hashCode depend only on touchBoundsExpansion. toString always reports overrideDescendants as
 * false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StylusHoverIconModifierElement extends ConfigBase {

    public final TouchBoundsExpansion touchBoundsExpansion;

    public StylusHoverIconModifierElement(TouchBoundsExpansion touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StylusHoverIconModifierElement)) {
            return false;
        }
        StylusHoverIconModifierElement stylusHoverIconModifierElement = (StylusHoverIconModifierElement) obj;
        PointerIcon pointerIcon = PointerIcons.Default;
        return pointerIcon.equals(pointerIcon) && Intrinsics.areEqual(this.touchBoundsExpansion, stylusHoverIconModifierElement.touchBoundsExpansion);
    }

    @Override
    public final ModifierNode create() {
        TouchBoundsExpansion touchBoundsExpansion = this.touchBoundsExpansion;
        PointerIcon pointerIcon = PointerIcons.Default;
        return new StylusHoverIconNode(pointerIcon, touchBoundsExpansion);
    }

    @Override
    public final void update(ModifierNodeBase node) {
        StylusHoverIconNode stylusHoverIconNode = (StylusHoverIconNode) node;
        PointerIcon pointerIcon = PointerIcons.Default;
        // The icon is reassigned, and the node invalidated, only when the icon changed. invalidate
        // is skipped while the node is detached.
        if (!Intrinsics.areEqual(stylusHoverIconNode.icon, pointerIcon)) {
            stylusHoverIconNode.icon = pointerIcon;
            if (stylusHoverIconNode.attached) {
                stylusHoverIconNode.invalidate();
            }
        }
        // touchBoundsExpansion is written on every update, without invalidating the node.
        stylusHoverIconNode.touchBoundsExpansion = this.touchBoundsExpansion;
    }

    @Override
    public final int hashCode() {
        // The hash starts from a constant seed, then folds in the fixed false flag. A null
        // touchBoundsExpansion adds 0.
        int seed = 1022 * 31;
        TouchBoundsExpansion touchBoundsExpansion = this.touchBoundsExpansion;
        return DataClassHashes.combineBoolean(seed, 31, false) + (touchBoundsExpansion != null ? touchBoundsExpansion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + PointerIcons.Default + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ')';
    }
}
