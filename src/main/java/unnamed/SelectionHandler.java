/*
 * Declares checks on elements and positions plus a layered draw call; shouldUpdate is the only
 * default method.
 */
package unnamed;

public interface SelectionHandler {
    boolean canUpdate(ModifierNodeBase element);

    int getSize();

    boolean hitTest(HitTestResult position, UiNodeConstructor keys);

    boolean isInside(UiNodeConstructor keys);

    void drawLayer(UiNodeConstructor canvas, long time, HitTestResult density, int layer, boolean useModalLayoutDirection);

    /**
     * Returns true unless an implementer overrides it.
     */
    default boolean shouldUpdate(ModifierNodeBase element) {
        return true;
    }
}
