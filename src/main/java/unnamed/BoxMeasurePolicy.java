/*
 * Lays out a box: each child is measured with the same constraint value, and the box takes, on
 * each axis, the larger of the constraint minimum and the biggest child. Positioning is left to a
 * placement object built for the empty, single-child or multi-child case. alignment and
 * propagateMinConstraints are the only state. They decide equality and reach the placement objects
 * through this.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicyBase {
   public final BoxAlignment alignment;
   /**
    * When false, children get the constraints with the minimum size cleared, so they may end up
    * smaller than the box; when true they get the parent's constraints unchanged.
    */
   public final boolean propagateMinConstraints;

   public BoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
      this.alignment = alignment;
      this.propagateMinConstraints = propagateMinConstraints;
   }

   /**
    * Two policies are equal when their alignments are equal by alignment's own equals and the
    * flags match; hashCode mixes the same two fields, so the two methods agree.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BoxMeasurePolicy) {
            BoxMeasurePolicy it = (BoxMeasurePolicy)other;
            if (!this.alignment.equals(it.alignment) || this.propagateMinConstraints != it.propagateMinConstraints) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   public int hashCode() {
      int result = this.alignment.hashCode();
      return result * 31 + Boolean.hashCode(this.propagateMinConstraints);
   }

   public String toString() {
      return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
   }

   /**
    * Every branch passes EmptyMap.INSTANCE as the lines map to scope.layout and returns that
    * call's result.
    */
   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      boolean empty = measurables.isEmpty();
      EmptyMap lines = EmptyMap.INSTANCE;
      // With no children, nothing is measured and the size comes straight from PackedConstraints.minWidth and PackedConstraints.minHeight of
      // the constraints.
      if (empty) {
         return scope.layout(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), lines, new EmptyBoxPlacement((byte)27));
      }

      long childConstraints;
      if (this.propagateMinConstraints) {
         childConstraints = constraints;
      } else {
         // drop the minimum size from the constraints handed to the children
         childConstraints = constraints & ~0x1fffffffcL;
      }

      int size = measurables.size();
      int index = 0;
      // A single child skips the placeable array and the IntRef holders.
      if (size == 1) {
         Measurable measurable = (Measurable)measurables.get(0);
         measurable.getParentData();
         Placeable placeable = measurable.measure(childConstraints);
         // For example, a minimum width of 100 and a child 80 wide give width 100, while a child
         // 140 wide gives 140.
         int width = Math.max(PackedConstraints.minWidth(constraints), placeable.width);
         int height = Math.max(PackedConstraints.minHeight(constraints), placeable.height);
         return scope.layout(width, height, lines, new SingleChildBoxPlacement(placeable, measurable, scope, width, height, this));
      }

      // Every child gets the same childConstraints. The box size is the maximum over all children
      // and the constraint values, and placement is left to MultiChildBoxPlacement.
      Placeable[] placeables = new Placeable[measurables.size()];
      IntRef maxWidth = new IntRef();
      // Because the maxima start at the constraint minimums, the loop can never produce a size
      // below them.
      maxWidth.element = PackedConstraints.minWidth(constraints);
      IntRef maxHeight = new IntRef();
      maxHeight.element = PackedConstraints.minHeight(constraints);
      int count = measurables.size();
      for (; index < count; index++) {
         Measurable measurable = (Measurable)measurables.get(index);
         measurable.getParentData();
         Placeable placeable = measurable.measure(childConstraints);
         placeables[index] = placeable;
         maxWidth.element = Math.max(maxWidth.element, placeable.width);
         maxHeight.element = Math.max(maxHeight.element, placeable.height);
      }

      // maxWidth and maxHeight go to the placement as the IntRef holders themselves, not as their
      // int values.
      return scope.layout(maxWidth.element, maxHeight.element, lines, new MultiChildBoxPlacement(placeables, measurables, scope, maxWidth, maxHeight, this, (byte)0));
   }
}
