package unnamed;

/** kotlinx AbstractCoroutine as the merged library lambdas name it (not reached by the app): start. */
public class AbstractCoroutine {
    public final void start(MergedCoroutineStart start, Object receiver, Object block) {
        throw new UnsupportedOperationException();
    }
}
