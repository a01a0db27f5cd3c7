/*
 * Continuation frame for HttpRequest.uploadImage. invokeSuspend stores the result, sets the sign
 * bit of label to mark a resumption, and calls uploadImage again with this frame. pending and
 * exception are fields that method can read and write across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public RequestState pending;
    public Exception exception;
    public Object result;
    public int label;
    public final HttpRequest request;

    public SuspendingContinuation(HttpRequest httpRequest, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.request = httpRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.request.uploadImage(null, null, null, this);
    }
}
