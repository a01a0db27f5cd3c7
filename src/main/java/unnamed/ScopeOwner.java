package unnamed;

/** Owner that ResumeContinuation (library copy) keeps across suspension; no members called. */
public interface ScopeOwner {
}
