package unnamed;

/** kotlinx.coroutines' FlowCollector under its obfuscated name (library copy DelegatingNode, not reached by the app). */
public interface vi0 {
}
