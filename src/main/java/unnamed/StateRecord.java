package unnamed;

/** Compose snapshot StateRecord as StateStateRecord (library copy) extends it: a(assign), b(create). */
public abstract class StateRecord {
    public StateRecord(long id) {
    }

    public abstract void a(StateRecord other);

    public abstract StateRecord b(long id);
}
