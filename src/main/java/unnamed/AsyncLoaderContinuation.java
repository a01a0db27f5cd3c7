/*
 * Holds the paused state of AsyncLoader.load between resumptions: invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls load again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncLoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AsyncLoader owner;

    public AsyncLoaderContinuation(AsyncLoader loader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
