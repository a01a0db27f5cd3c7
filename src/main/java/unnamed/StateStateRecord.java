/*
 * Snapshot record holding one value, which create copies forward and assign copies in.
 */
package unnamed;

public final class StateStateRecord extends StateRecord {
   public Object value;

   public StateStateRecord(long id, Object value) {
      super(id);
      this.value = value;
   }

   @Override
   public final void assign(StateRecord other) {
      // Throws NullPointerException on a null record before the cast.
      other.getClass();
      this.value = ((StateStateRecord)other).value;
   }

   @Override
   public final StateRecord create(long id) {
      return new StateStateRecord(id, this.value);
   }
}
