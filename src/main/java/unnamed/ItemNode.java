package unnamed;

public final class ItemNode extends si1 {
    public final az owner;
    public final hy data;

    public ItemNode(az owner, String key, hy data) {
        super(owner, key);
        this.owner = owner;
        this.data = data;
    }

    /**
     * Casts the base result to zy. b() creates a fresh zy on every call.
     */
    @Override
    public final ri1 a() {
        return (zy) super.a();
    }

    @Override
    public final ri1 b() {
        return new zy(this.owner, this.data);
    }
}
