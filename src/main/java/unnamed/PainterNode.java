package unnamed;

/** Compose's PainterNode as PainterElement builds it: t painter, u sizeToIntrinsics, v alignment, w contentScale, x alpha, y colorFilter (library copy, not reached by the app). */
public final class PainterNode extends ModifierNodeBase {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public PainterAlignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;
}
