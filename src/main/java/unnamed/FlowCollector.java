package unnamed;

/** kotlinx.coroutines' FlowCollector (library copy DelegatingNode, not reached by the app). */
public interface FlowCollector {
}
