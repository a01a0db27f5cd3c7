package unnamed;

/** kotlinx.coroutines' NopCollector under its obfuscated name (library copy DelegatingNode, not reached by the app). */
public final class nl1 implements vi0 {
}
