package unnamed;

/** A value store AttachableNodeHolder keeps (no members called) (library copy, not reached by the app). */
public interface ValueStore {
}
