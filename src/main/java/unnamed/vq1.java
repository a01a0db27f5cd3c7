package unnamed;

/** Compose's PainterNode as PainterElement builds it: t painter, u sizeToIntrinsics, v alignment, w contentScale, x alpha, y colorFilter (library copy, not reached by the app). */
public final class vq1 extends ue1 {
    public tq1 t;
    public boolean u;
    public l3 v;
    public yh w;
    public float x;
    public mk y;
}
