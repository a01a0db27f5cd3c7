package unnamed;

import kotlin.coroutines.Continuation;

/** The suspending load that AsyncLoaderContinuation (library copy) re-enters. */
public interface AsyncLoader {
    Object load(Continuation<Object> continuation);
}
