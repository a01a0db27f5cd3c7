package unnamed;

/**
 * Results pass to f unchanged. d() returns f, while e() returns g.
 */
public final class ti2 implements au, b40 {
   public final au f;
   public final q30 g;

   public ti2(au delegate, q30 context) {
      this.f = delegate;
      this.g = context;
   }

   @Override
   public final b40 d() {
      return this.f;
   }

   @Override
   public final q30 e() {
      return this.g;
   }

   @Override
   public final void f(Object result) {
      this.f.f(result);
   }
}
