package unnamed;

/** Compose's ModifierNodeElement as the library copies name it: create makes the node, update refreshes it. */
public abstract class ConfigBase {
    public abstract ModifierNodeBase create();

    public abstract void update(ModifierNodeBase node);
}
