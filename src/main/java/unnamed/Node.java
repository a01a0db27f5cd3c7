package unnamed;

/** The inner node AttachableNodeHolder builds lazily (library copy, not reached by the app). */
public interface Node {
}
