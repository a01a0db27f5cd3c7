/*
 * Immutable value pairing a target id with a LinkedHashSet of issues, with equality, hashing and
 * text form built from both fields.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class FlaggedShot {
   public final int targetId;
   public final LinkedHashSet issues;

   public FlaggedShot(int targetId, LinkedHashSet issues) {
      this.targetId = targetId;
      this.issues = issues;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FlaggedShot) {
            FlaggedShot it = (FlaggedShot)other;
            // Set equality ignores insertion order, so shots holding the same issues added in
            // different orders are equal, and through Set.hashCode they hash alike.
            if (this.targetId != it.targetId || !this.issues.equals(it.issues)) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   public int hashCode() {
      int result = Integer.hashCode(this.targetId);
      return result * 31 + this.issues.hashCode();
   }

   public String toString() {
      return "FlaggedShot(targetId=" + this.targetId + ", issues=" + this.issues + ")";
   }
}
