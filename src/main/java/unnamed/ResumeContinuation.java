/*
 * Coroutine frame that keeps state, owner, result and a label across suspensions of resumeBody.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public StateHolder state;
    public ScopeOwner owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters resumeBody with this frame and null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.resumeBody(null, null, this);
    }

    public ResumeContinuation(Continuation<Object> continuation) {
        super(continuation);
    }
}
