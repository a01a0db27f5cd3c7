package unnamed;

/** Compose's ModifierNodeElement: createNode and updateNode (ConfigBase's create/update; library copies, not reached by the app). */
public abstract class ModifierNodeElement extends ConfigBase {
    public abstract ModifierNodeBase createNode();

    public abstract void updateNode(ModifierNodeBase node);

    @Override
    public ModifierNodeBase create() {
        return createNode();
    }

    @Override
    public void update(ModifierNodeBase node) {
        updateNode(node);
    }
}
