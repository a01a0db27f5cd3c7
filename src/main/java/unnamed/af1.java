package unnamed;

/** Compose's ModifierNodeElement under its obfuscated name: f creates the node, g updates it (ConfigBase's create/update; library copies, not reached by the app). */
public abstract class af1 extends ConfigBase {
    public abstract ue1 f();

    public abstract void g(ue1 node);

    @Override
    public ue1 create() {
        return f();
    }

    @Override
    public void update(ue1 node) {
        g(node);
    }
}
