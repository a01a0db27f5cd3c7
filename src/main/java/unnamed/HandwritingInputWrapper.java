/*
 * Each method reads the inherited delegate field once into a local, so the null check and the call
 * see the same reference. With no delegate, preview reports false and perform does nothing.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/**
 * Forwards handwriting gestures to the wrapped delegate when one is present.
 */
public final class HandwritingInputWrapper extends NullableInputConnectionWrapper {

    public HandwritingInputWrapper(DelegateInputConnection delegate, ConnectionClosedCallback callback) {
        super(delegate, callback);
    }

    @Override
    public boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        DelegateInputConnection delegate = this.delegate;
        // Returns false when there is no delegate, and otherwise returns the delegate's own
        // answer.
        return delegate != null && delegate.previewHandwritingGesture(gesture, signal);
    }

    @Override
    public void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        DelegateInputConnection delegate = this.delegate;
        if (delegate != null) {
            // With no delegate the consumer is never invoked, so the caller gets no result code.
            delegate.performHandwritingGesture(gesture, executor, consumer);
        }
    }
}
