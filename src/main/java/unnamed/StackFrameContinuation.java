package unnamed;

/**
 * Results pass to f unchanged. d() returns f, while e() returns g.
 */
public final class StackFrameContinuation implements FrameContinuation, CoroutineStackFrame {
   public final FrameContinuation f;
   public final MergedCoroutineContext g;

   public StackFrameContinuation(FrameContinuation delegate, MergedCoroutineContext context) {
      this.f = delegate;
      this.g = context;
   }

   @Override
   public final CoroutineStackFrame d() {
      return this.f;
   }

   @Override
   public final MergedCoroutineContext e() {
      return this.g;
   }

   @Override
   public final void f(Object result) {
      this.f.f(result);
   }
}
