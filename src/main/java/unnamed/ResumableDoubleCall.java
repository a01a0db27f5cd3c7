/*
 * Continuation frame for CaptureRepository.updateScale. invokeSuspend saves the delivered result,
 * sets the sign bit of label to flag a resumption, and calls updateScale again with this frame.
 * savedValue is a slot where that method can keep a double.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableDoubleCall extends ContinuationImpl {
    public double savedValue;
    public Object result;
    public int label;
    public final CaptureRepository repository;

    public ResumableDoubleCall(CaptureRepository captureRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = captureRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateScale(null, 0.0d, this);
    }
}
