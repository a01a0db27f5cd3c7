package unnamed;

public final class StateStateRecord extends StateRecord {
   public Object c;

   public StateStateRecord(long id, Object value) {
      super(id);
      this.c = value;
   }

   @Override
   public final void a(StateRecord other) {
      other.getClass();
      this.c = ((StateStateRecord)other).c;
   }

   @Override
   public final StateRecord b(long id) {
      return new StateStateRecord(id, this.c);
   }
}
