/*
 * Describes a navigation argument type: how a value is read from a Bundle, written into one,
 * parsed from text and compared. Ten shared instances cover int, long, float, boolean and string,
 * each as a single value and as an array. A subclass supplies put and getName, which toString
 * returns.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavTypeBase {
   /**
    * Only the string value type and the array types pass true for nullability; the int, long,
    * float and boolean value types pass false.
    */
   public static final ValueNavType intType = new ValueNavType((byte)2, false);
   public static final ArrayNavType intArrayType = new ArrayNavType((byte)2, true);
   public static final ValueNavType longType = new ValueNavType((byte)3, false);
   public static final ArrayNavType longArrayType = new ArrayNavType((byte)3, true);
   public static final ValueNavType floatType = new ValueNavType((byte)1, false);
   public static final ArrayNavType floatArrayType = new ArrayNavType((byte)1, true);
   public static final ValueNavType boolType = new ValueNavType((byte)0, false);
   public static final ArrayNavType boolArrayType = new ArrayNavType((byte)0, true);
   public static final ValueNavType stringType = new ValueNavType((byte)4, true);
   public static final ArrayNavType stringArrayType = new ArrayNavType((byte)4, true);
   public final boolean isNullableAllowed;

   /**
    * The flag is stored in isNullableAllowed. The ValueNavType and ArrayNavType constants below are built with fixed flag values.
    */
   public NavTypeBase(boolean nullable) {
      this.isNullableAllowed = nullable;
   }

   public Object get(String key, Bundle bundle) {
      // Throws NullPointerException on a null bundle before the lookup.
      bundle.getClass();
      // A missing key gives null; an entry that is not a Parcelable array throws
      // ClassCastException.
      return (Parcelable[])bundle.get(key);
   }

   public abstract String getName();

   /**
    * The previous value is ignored. Parsing always starts over through parseValue(String), which throws here.
    */
   public Object parseValue(Object previous, String value) {
      return this.parseValue(value);
   }

   public Object parseValue(String value) {
      throw new UnsupportedOperationException("Arrays don't support default values.");
   }

   public abstract void put(Bundle bundle, String key, Object value);

   public boolean valueEquals(Object value, Object other) {
      // Two nulls are equal, a null value and a non-null other are not, and otherwise
      // value.equals(other) decides.
      return Intrinsics.areEqual(value, other);
   }

   /**
    * toString returns whatever getName() returns.
    */
   @Override
   public final String toString() {
      return this.getName();
   }
}
