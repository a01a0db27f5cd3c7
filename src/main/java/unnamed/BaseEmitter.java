package unnamed;

/** Compose's change-list Operation as TripleEmitter (library copy) extends it: int, object and id counts; emit executes it. */
public abstract class BaseEmitter {
    public BaseEmitter(int ints, int objects, int id) {
    }

    public abstract void emit(TupleSource arguments, Sink applier, FlowGroup slots, RememberManager rememberManager, Flags errorContext);
}
