package unnamed;

public final class tg2 extends yj2 {
   public Object c;

   public tg2(long id, Object value) {
      super(id);
      this.c = value;
   }

   @Override
   public final void a(yj2 other) {
      other.getClass();
      this.c = ((tg2)other).c;
   }

   @Override
   public final yj2 b(long id) {
      return new tg2(id, this.c);
   }
}
