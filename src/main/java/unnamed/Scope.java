package unnamed;

/** A composition scope as the merged Compose runtime bodies pass it (smallest declaration: only passed on). */
public interface Scope {
    /** coroutineContext, when the merged coroutine bodies pass a CoroutineScope (not reached by the app). */
    default Object scopeContext() { throw new UnsupportedOperationException(); }
}
