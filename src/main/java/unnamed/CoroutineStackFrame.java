package unnamed;

/** kotlinx.coroutines' CoroutineStackFrame: getCallerFrame gives callerFrame (library copy StackFrameContinuation, not reached by the app). */
public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
