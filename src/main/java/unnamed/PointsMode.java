package unnamed;

/** Compose's geometry Rect as the merged library bodies name it (smallest declaration: they only pass it on). */
public final class PointsMode {
    public static final PointsMode EMPTY = new PointsMode(0f, 0f, 0f, 0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PointsMode(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Rect.translate(offset) (not reached by the app). */
    public PointsMode translate(long offset) {
        throw new UnsupportedOperationException();
    }

    /** The packed value AttachableNodeHolder reads (not reached by the app). */
    public long toLong() {
        throw new UnsupportedOperationException();
    }
}
