package unnamed;

/** Compose's PainterNode as PainterElement builds it: t painter, u sizeToIntrinsics, v alignment, w contentScale, x alpha, y colorFilter (library copy, not reached by the app). */
public final class PainterNode extends ModifierNodeBase {
    public Painter t;
    public boolean u;
    public PainterAlignment v;
    public ContentScale w;
    public float x;
    public ColorFilter y;
}
