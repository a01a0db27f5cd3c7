package unnamed;

/** kotlinx.coroutines' SendingCollector under its obfuscated name (library copy DelegatingNode, not reached by the app). */
public final class ia2 implements vi0 {
    public ia2(hy1 channel) {
    }
}
