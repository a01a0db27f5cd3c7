package unnamed;

/**
 * kotlinx.coroutines' ChannelFlow under its obfuscated name: f its context, g its capacity, a collect,
 * d collectTo (library copy DelegatingNode, not reached by the app).
 */
public abstract class zt {
    public final q30 f;
    public final int g;

    public zt(q30 context, int capacity, wm onBufferOverflow) {
        this.f = context;
        this.g = capacity;
    }

    public Object a(vi0 collector, u20 continuation) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public abstract Object d(hy1 scope, u20 continuation);
}
