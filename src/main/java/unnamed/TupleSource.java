package unnamed;

/** Compose's OperationArgContainer as TripleEmitter (library copy) reads it. */
public interface TupleSource {
    Object get(int index);
}
