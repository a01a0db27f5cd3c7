package unnamed;

/**
 * kotlinx.coroutines' ChannelFlow: its context, its capacity, collect,
 * and collectTo (library copy DelegatingNode, not reached by the app).
 */
public abstract class ChannelFlow {
    public final MergedCoroutineContext context;
    public final int capacity;

    public ChannelFlow(MergedCoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
    }

    public Object collect(FlowCollector collector, AnyContinuation continuation) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public abstract Object collectTo(ProducerScope scope, AnyContinuation continuation);
}
