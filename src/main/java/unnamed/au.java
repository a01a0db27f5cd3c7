package unnamed;

/**
 * kotlin's Continuation in the code's own form (e context, f resumeWith), as the library copy ti2
 * (kotlinx.coroutines' StackFrameContinuation) wraps and implements it; it returns it as its caller
 * frame, so it is typed as a stack frame (b40). Not reached by the app.
 */
public interface au extends b40 {
    q30 e();

    void f(Object result);
}
