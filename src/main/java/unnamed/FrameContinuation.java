package unnamed;

/**
 * kotlin's Continuation in the code's own form (getContext, resumeWith), as the library copy StackFrameContinuation
 * (kotlinx.coroutines' StackFrameContinuation) wraps and implements it; it returns it as its caller
 * frame, so it is typed as a stack frame (CoroutineStackFrame). Not reached by the app.
 */
public interface FrameContinuation extends CoroutineStackFrame {
    MergedCoroutineContext getContext();

    void resumeWith(Object result);
}
