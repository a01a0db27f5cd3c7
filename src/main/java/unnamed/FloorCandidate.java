/*
 * Value object pairing a height y with areaM2, with field-by-field equality, hashing and text
 * form.
 */
package unnamed;

public final class FloorCandidate {
   public final double y;
   public final double areaM2;

   public FloorCandidate(double y, double areaM2) {
      this.y = y;
      this.areaM2 = areaM2;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloorCandidate)) {
         return false;
      } else {
         FloorCandidate it = (FloorCandidate)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
         // Double.hashCode, so equal candidates always hash alike.
         if (Double.compare(this.y, it.y) != 0) {
            return false;
         } else if (Double.compare(this.areaM2, it.areaM2) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      int result = Double.hashCode(this.y);
      return result * 31 + Double.hashCode(this.areaM2);
   }

   public String toString() {
      return "FloorCandidate(y=" + this.y + ", areaM2=" + this.areaM2 + ")";
   }
}
