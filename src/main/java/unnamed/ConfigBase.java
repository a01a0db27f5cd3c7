package unnamed;

/** Compose's ModifierNodeElement as the library copies name it: create makes the node, update refreshes it. */
public abstract class ConfigBase {
    public abstract ue1 create();

    public abstract void update(ue1 node);
}
