/*
 * Immutable 3D value holding x, y and z, serialized through Vector3Serializer, which the Companion
 * holder carries. The plain constructor assigns directly, while the constructor that takes seen
 * first checks a presence bitmask against the serializer's descriptor.
 */
package unnamed;

/** A point or offset in metres (serial form {x, y, z}). */
public final class Vector3 {
   public static final SerializerHolder Companion = new SerializerHolder(Vector3Serializer.INSTANCE);
   public final double x;
   public final double y;
   public final double z;

   public Vector3(double x, double y, double z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public Vector3(int seen, double x, double y, double z) {
      // The low three bits of seen must all be set: seen 7 passes, while seen 5 gives 5 & 7 = 5
      // and goes to throwMissingFields.
      if (7 != (seen & 7)) {
         CoroutineUtils.throwMissingFields(seen, 7, Vector3Serializer.INSTANCE.serialDescriptor());
         // If CoroutineUtils.throwMissingFields returns, throw null raises NullPointerException, so construction never
         // completes with a field missing.
         throw null;
      } else {
         this.x = x;
         this.y = y;
         this.z = z;
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Vector3)) {
         return false;
      } else {
         Vector3 it = (Vector3)other;
         // Double.compare makes NaN equal to itself and tells 0.0 apart from -0.0, which agrees
         // with the Double.hashCode values used in hashCode.
         if (Double.compare(this.x, it.x) != 0) {
            return false;
         } else if (Double.compare(this.y, it.y) != 0) {
            return false;
         } else if (Double.compare(this.z, it.z) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      int result = Double.hashCode(this.x) * 31;
      int mixed = HashUtils.combineDouble(this.y, result, 31);
      return Double.hashCode(this.z) + mixed;
   }

   public String toString() {
      return "Pos(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ")";
   }
}
