/*
 * Pairs a continuation with a coroutine context, so a caller can supply its own context while
 * resuming and stack walking still reach the wrapped continuation.
 */
package unnamed;

/**
 * Results pass to delegate unchanged. getCallerFrame() returns delegate, while getContext() returns context.
 */
public final class StackFrameContinuation implements FrameContinuation, CoroutineStackFrame {
   public final FrameContinuation delegate;
   /**
    * Returned in place of the delegate's own context.
    */
   public final MergedCoroutineContext context;

   public StackFrameContinuation(FrameContinuation delegate, MergedCoroutineContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      return this.delegate;
   }

   @Override
   public final MergedCoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
