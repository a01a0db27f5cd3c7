/*
 * Holds the delegate input connection for a subclass. The handwriting gesture methods throw
 * UnsupportedOperationException, so a subclass must override them before they are called.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/** Compose's NullableInputConnectionWrapper as HandwritingInputWrapper (library copy) extends it: its delegate. */
public abstract class NullableInputConnectionWrapper {
    /**
     * Public and not final, so it can be replaced after construction.
     */
    public DelegateInputConnection delegate;

    public NullableInputConnectionWrapper(DelegateInputConnection delegate, ConnectionClosedCallback callback) {
        this.delegate = delegate;
    }

    public boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    /**
     * Reports nothing through consumer, because it throws before touching any argument.
     */
    public void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
