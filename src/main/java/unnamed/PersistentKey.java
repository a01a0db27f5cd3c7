package unnamed;

/** Compose's ProvidableCompositionLocal as ValueFactory (library copy) extends it: built from a default factory, creates entries. */
public abstract class PersistentKey {
    public PersistentKey(Factory defaultFactory) {
    }

    public abstract PersistentEntry create(Object value);
}
