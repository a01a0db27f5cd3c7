package unnamed;

/** CoroutineContext.Key as the merged library code names it; no members called. */
public interface CoroutineContextKey {
}
