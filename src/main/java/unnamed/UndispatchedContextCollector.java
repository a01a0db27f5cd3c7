package unnamed;

/** kotlinx.coroutines' UndispatchedContextCollector (library copy DelegatingNode, not reached by the app). */
public final class UndispatchedContextCollector implements FlowCollector {
    public UndispatchedContextCollector(FlowCollector downstream, MergedCoroutineContext emitContext) {
    }
}
