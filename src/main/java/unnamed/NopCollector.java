package unnamed;

/** kotlinx.coroutines' NopCollector (library copy DelegatingNode, not reached by the app). */
public final class NopCollector implements FlowCollector {
}
