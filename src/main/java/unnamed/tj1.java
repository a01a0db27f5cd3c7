package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class tj1 {
   public static final sk b = new sk((byte)2, false);
   public static final rk c = new rk((byte)2, true);
   public static final sk d = new sk((byte)3, false);
   public static final rk e = new rk((byte)3, true);
   public static final sk f = new sk((byte)1, false);
   public static final rk g = new rk((byte)1, true);
   public static final sk h = new sk((byte)0, false);
   public static final rk i = new rk((byte)0, true);
   public static final sk j = new sk((byte)4, true);
   public static final rk k = new rk((byte)4, true);
   public final boolean a;

   /**
    * The flag is stored in a. The sk and rk constants below are built with fixed flag values.
    */
   public tj1(boolean nullable) {
      this.a = nullable;
   }

   /**
    * The stored value is cast to Parcelable[], so a different type throws ClassCastException.
    */
   public Object a(String key, Bundle bundle) {
      bundle.getClass();
      return (Parcelable[])bundle.get(key);
   }

   public abstract String b();

   /**
    * The previous value is ignored. Parsing always starts over through d, which throws here.
    */
   public Object c(Object previous, String value) {
      return this.d(value);
   }

   public Object d(String value) {
      throw new UnsupportedOperationException("Arrays don't support default values.");
   }

   public abstract void e(Bundle bundle, String key, Object value);

   public boolean f(Object value, Object other) {
      return dy0.l(value, other);
   }

   /**
    * toString returns whatever b() returns.
    */
   @Override
   public final String toString() {
      return this.b();
   }
}
