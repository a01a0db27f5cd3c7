package unnamed;

/** Compose snapshot StateRecord as StateStateRecord (library copy) extends it: assign and create. */
public abstract class StateRecord {
    public StateRecord(long id) {
    }

    public abstract void assign(StateRecord other);

    public abstract StateRecord create(long id);
}
