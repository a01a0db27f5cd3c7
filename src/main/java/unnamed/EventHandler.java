package unnamed;

/** An event handler AttachableNodeHolder keeps (no members called) (library copy, not reached by the app). */
public interface EventHandler {
}
