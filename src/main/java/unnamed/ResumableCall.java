/*
 * Continuation frame for Owner.invoke. On resumption it stores the result, sets the sign bit of
 * label to mark the call as resumed, and re-enters invoke with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final Owner owner;

    public ResumableCall(Owner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(0L, this);
    }
}
