package unnamed;

/** Compose's Modifier.Node as AttachableNodeHolder extends it: cacheEnabled is read as its attached flag (library copy, not reached by the app). */
public abstract class NodeBase extends ModifierNodeBase {
    public boolean cacheEnabled;
}
