/*
 * Holds a border's width, brush and shape, builds a BorderModifierNode from them in createNode,
 * and later pushes only the changed values into an existing node in updateNode. equals and
 * hashCode combine the same three fields, and toString prints the width through
 * DpHelpers.dpToString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderModifierNodeElement extends ModifierNodeElement {
    public final float width;
    public final Brush brush;
    public final ComposeShape shape;

    public BorderModifierNodeElement(float width, Brush brush, ComposeShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public int hashCode() {
        // Folds width, then brush, then shape: Float.hashCode(width) * 31 plus brush's hash, times
        // 31, plus shape's hash.
        return shape.hashCode() + ((brush.hashCode() + (Float.hashCode(width) * 31)) * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BorderModifierNodeElement)) return false;
        BorderModifierNodeElement element = (BorderModifierNodeElement) other;
        // Width goes through DpHelpers.dpEquals rather than ==, and the update step in updateNode uses the same check.
        return DpHelpers.dpEquals(width, element.width) 
            && brush.equals(element.brush)
            && Intrinsics.areEqual(shape, element.shape);
    }

    @Override
    public String toString() {
        // Width is formatted through dpToString, while brush and shape use their own toString.
        return "BorderModifierNodeElement(width=" + DpHelpers.dpToString(width) + ", brush=" + brush + ", shape=" + shape + ")";
    }

    @Override
    public ModifierNodeBase createNode() {
        Brush localBrush = brush;
        ComposeShape localShape = shape;
        float localWidth = width;
        // The new node starts with the element's current width, brush and shape; later changes
        // reach it only through updateNode.
        return new BorderModifierNode(localWidth, localBrush, localShape);
    }

    /**
     * Only fields that differ are written, and each change is assigned before invalidateDrawCache runs so the
     * invalidation sees the new value. A shape change also calls LibraryHelpers.invalidateShape. When nothing differs, no
     * invalidation happens.
     */
    @Override
    public void updateNode(ModifierNodeBase node) {
        // The three checks are independent, so a call that changes width, brush and shape
        // invalidates the draw cache three times.
        BorderModifierNode borderNode = (BorderModifierNode)node;
        float currentWidth = borderNode.width;
        CacheDrawModifierNode delegatingNode = borderNode.drawWithCacheModifierNode;
        float newWidth = width;
        
        if (!DpHelpers.dpEquals(currentWidth, newWidth)) {
            borderNode.width = newWidth;
            delegatingNode.invalidateDrawCache();
        }

        Brush currentBrush = borderNode.brush;
        Brush newBrush = brush;
        if (!Intrinsics.areEqual(currentBrush, newBrush)) {
            borderNode.brush = newBrush;
            delegatingNode.invalidateDrawCache();
        }

        ComposeShape currentShape = borderNode.shape;
        ComposeShape newShape = shape;
        if (!Intrinsics.areEqual(currentShape, newShape)) {
            borderNode.shape = newShape;
            delegatingNode.invalidateDrawCache();
            // Runs only for a shape change, after the new shape is already stored on the node.
            LibraryHelpers.invalidateShape(borderNode);
        }
    }
}
