/*
 * Acts as a string predicate: it returns true when the argument is absent from excludedSet.items()
 * and false when it is present, by computing contains XOR true. A null argument fails at getClass
 * with NullPointerException.
 */
package unnamed;

public final class ExclusionFilter implements OneArgFunction {
   public final byte kind;
   public final ExclusionList excludedSet;

   public ExclusionFilter(ExclusionList excludedSet, byte kind) {
      this.kind = kind;
      this.excludedSet = excludedSet;
   }

   @Override
   public final Object call(Object arg) {
      byte kind = this.kind;
      ExclusionList excluded = this.excludedSet;
      String value = (String)arg;
      boolean contains;
      switch(kind) {
      case 0:
         value.getClass();
         contains = excluded.items().contains(value);
         break;
      default:
         value.getClass();
         contains = excluded.items().contains(value);
      }

      return contains ^ true;
   }
}
