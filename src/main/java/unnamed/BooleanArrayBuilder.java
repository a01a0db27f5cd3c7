package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends PrimitiveArrayBuilder {
   public boolean[] buffer;
   public int position;

   @Override
   public final Object build() {
      // The copy is cut to position entries, so later writes to buffer do not affect it.
      return Arrays.copyOf(this.buffer, this.position);
   }

   @Override
   public final void ensureCapacity(int minCapacity) {
      // Growth at least doubles the array. Length 4 with minCapacity 5 gives 8, and with 20 gives
      // 20. An empty array takes minCapacity as is.
      boolean[] current = this.buffer;
      if (current.length < minCapacity) {
         int doubled = current.length * 2;
         if (minCapacity < doubled) {
            minCapacity = doubled;
         }

         boolean[] grown = Arrays.copyOf(current, minCapacity);
         this.buffer = grown;
      }

   }

   @Override
   public final int getPosition() {
      return this.position;
   }
}
