package unnamed;

/** Compose's PainterNode as PainterElement builds it: painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter (library copy, not reached by the app). */
public final class PainterNode extends ModifierNodeBase {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public PainterAlignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;
}
