package unnamed;

public final class DefaultRenderCommand extends bp1 {
    /**
     * Shared instance built with (0, 2, 1).
     */
    public static final DefaultRenderCommand DEFAULT = new DefaultRenderCommand(0, 2, 1);

    public DefaultRenderCommand(int paramCount, int mask, int handgId) {
        super(paramCount, mask, handgId);
    }

    @Override
    public void a(ko0 args, ke scope, fg2 cameraDesc, c12 distributor, cp1 renderer) {
        // Slot 0 must hold an sn0 and slot 1 a c00, or the casts throw ClassCastException.
        sn0 target = (sn0) args.d(0);
        target.k((c00) args.d(1));
    }
}
