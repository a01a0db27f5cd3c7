package unnamed;

public interface SelectionHandler {
    boolean canUpdate(ue1 element);

    int getSize();

    boolean hitTest(br0 position, w21 keys);

    boolean isInside(w21 keys);

    void drawLayer(w21 canvas, long time, br0 density, int layer, boolean useModalLayoutDirection);

    /**
     * Always true unless overridden.
     */
    default boolean shouldUpdate(ue1 element) {
        return true;
    }
}
