package unnamed;

public final class BorderModifierNodeElement extends af1 {
    public final float width;
    public final ih2 brush;
    public final md2 shape;

    public BorderModifierNodeElement(float width, ih2 brush, md2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public int hashCode() {
        // Computes (hash(width) * 31 + hash(brush)) * 31 + hash(shape), using the same three
        // fields as equals.
        return shape.hashCode() + ((brush.hashCode() + (Float.hashCode(width) * 31)) * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BorderModifierNodeElement)) return false;
        BorderModifierNodeElement element = (BorderModifierNodeElement) other;
        // Width goes through ca0.b rather than ==, and the update step in g uses the same check.
        return ca0.b(width, element.width) 
            && brush.equals(element.brush)
            && dy0.l(shape, element.shape);
    }

    @Override
    public String toString() {
        return "BorderModifierNodeElement(width=" + ca0.c(width) + ", brush=" + brush + ", shape=" + shape + ")";
    }

    @Override
    public ue1 f() {
        ih2 localBrush = brush;
        md2 localShape = shape;
        float localWidth = width;
        return new al(localWidth, localBrush, localShape);
    }

    /**
     * Only fields that differ are written, and each change is assigned before R0 runs so the
     * invalidation sees the new value. A shape change also calls ih0.H. When nothing differs, no
     * invalidation happens.
     */
    @Override
    public void g(ue1 node) {
        al borderNode = (al)node;
        float currentWidth = borderNode.w;
        zn delegatingNode = borderNode.z;
        float newWidth = width;
        
        if (!ca0.b(currentWidth, newWidth)) {
            borderNode.w = newWidth;
            delegatingNode.R0();
        }

        ih2 currentBrush = borderNode.x;
        ih2 newBrush = brush;
        if (!dy0.l(currentBrush, newBrush)) {
            borderNode.x = newBrush;
            delegatingNode.R0();
        }

        md2 currentShape = borderNode.y;
        md2 newShape = shape;
        if (!dy0.l(currentShape, newShape)) {
            borderNode.y = newShape;
            delegatingNode.R0();
            ih0.H(borderNode);
        }
    }
}
