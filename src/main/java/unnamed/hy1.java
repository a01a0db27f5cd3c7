package unnamed;

/** kotlinx.coroutines' ProducerScope under its obfuscated name (library copy DelegatingNode, not reached by the app). */
public interface hy1 {
}
