package unnamed;

import kotlin.coroutines.Continuation;

/** The suspending load that ResumeContinuation2 (library copy) re-enters. */
public interface AsyncLoader {
    Object load(Continuation<Object> continuation);
}
