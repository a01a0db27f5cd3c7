package unnamed;

/** Compose's StylusHoverIconModifierNode as StylusHoverIconModifierElement (library copy, not reached by the app) builds it. */
public final class StylusHoverIconNode extends ModifierNode {
    public PointerIcon icon;
    public TouchBoundsExpansion touchBoundsExpansion;
    public boolean attached;

    public StylusHoverIconNode(PointerIcon icon, TouchBoundsExpansion touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    public void invalidate() {
        throw new UnsupportedOperationException("library internals");
    }
}
