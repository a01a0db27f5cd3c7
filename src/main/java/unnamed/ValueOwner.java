package unnamed;

/** The content a DispatchInvoker hands on (library copy, not reached by the app). */
public interface ValueOwner {
}
