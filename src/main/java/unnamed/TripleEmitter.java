/*
 * Emitter that forwards the first three items of a tuple source to the sink in order and ignores
 * the group, the remember manager and the flags.
 */
package unnamed;

public final class TripleEmitter extends BaseEmitter {

    public static final TripleEmitter DEFAULT = new TripleEmitter(3, 0, 2);

    public TripleEmitter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void emit(TupleSource tupleSource, Sink sink, FlowGroup flowGroup, RememberManager rememberManager, Flags flags) {
        sink.accept(tupleSource.get(0), tupleSource.get(1), tupleSource.get(2));
    }
}
