package unnamed;

/**
 * kotlinx.coroutines' ChannelFlow: f its context, g its capacity, a collect,
 * d collectTo (library copy DelegatingNode, not reached by the app).
 */
public abstract class ChannelFlow {
    public final MergedCoroutineContext f;
    public final int g;

    public ChannelFlow(MergedCoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.f = context;
        this.g = capacity;
    }

    public Object a(FlowCollector collector, AnyContinuation continuation) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public abstract Object d(ProducerScope scope, AnyContinuation continuation);
}
