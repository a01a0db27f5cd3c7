package unnamed;

/** kotlinx.coroutines' UndispatchedContextCollector under its obfuscated name (library copy DelegatingNode, not reached by the app). */
public final class y3 implements vi0 {
    public y3(vi0 downstream, q30 emitContext) {
    }
}
