package unnamed;

public final class DefaultRenderCommand extends BaseEmitter {
    /**
     * Shared instance built with (0, 2, 1).
     */
    public static final DefaultRenderCommand DEFAULT = new DefaultRenderCommand(0, 2, 1);

    public DefaultRenderCommand(int ints, int objects, int id) {
        super(ints, objects, id);
    }

    @Override
    public void emit(TupleSource args, Sink applier, FlowGroup slots, RememberManager rememberManager, Flags errorContext) {
        // Slot 0 must hold an OneArgFunction and slot 1 a Composition, or the casts throw ClassCastException.
        OneArgFunction target = (OneArgFunction) args.get(0);
        target.call((androidx.compose.runtime.Composition) args.get(1));
    }
}
