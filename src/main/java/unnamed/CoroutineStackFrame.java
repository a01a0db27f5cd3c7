package unnamed;

/** kotlinx.coroutines' CoroutineStackFrame: d is callerFrame (library copy StackFrameContinuation, not reached by the app). */
public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
