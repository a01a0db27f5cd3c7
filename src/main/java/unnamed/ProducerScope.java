package unnamed;

/** kotlinx.coroutines' ProducerScope (library copy DelegatingNode, not reached by the app). */
public interface ProducerScope {
}
