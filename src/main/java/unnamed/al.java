package unnamed;

/** Compose's BorderModifierNode as BorderModifierNodeElement builds it: w width, x brush, y shape, z its draw-cache delegate (library copy, not reached by the app). */
public final class al extends ue1 {
    public float w;
    public ih2 x;
    public md2 y;
    public zn z;

    public al(float w, ih2 x, md2 y) {
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
