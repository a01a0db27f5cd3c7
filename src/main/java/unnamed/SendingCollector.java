package unnamed;

/** kotlinx.coroutines' SendingCollector (library copy DelegatingNode, not reached by the app). */
public final class SendingCollector implements FlowCollector {
    public SendingCollector(ProducerScope channel) {
    }
}
