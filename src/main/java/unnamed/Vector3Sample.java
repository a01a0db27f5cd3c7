/*
 * Mutable holder for three double coordinates and an int index.
 */
package unnamed;

public final class Vector3Sample {
   public double x;
   public double y;
   public double z;
   public int index;
}
