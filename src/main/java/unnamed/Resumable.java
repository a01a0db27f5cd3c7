package unnamed;

/** A continuation under the code's name (library copies TypedNode and DrawContinuation, not reached by the app). */
public interface Resumable {
}
