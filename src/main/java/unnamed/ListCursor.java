/*
 * Implements ListIterator straight over a backing List through index calls, so each add, remove
 * and set changes that list at once. One int cursor tracks the position, and mode fixes how it is
 * read: each method switches on mode, with mode 0 taking one branch and every other mode the
 * other. The constructor turns the starting index into the cursor for the chosen mode.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

// In mode 0 the cursor sits on the last returned element; in the other mode it sits on the next one.
public final class ListCursor implements ListIterator, MutableListIteratorMarker {
   public final byte mode;
   public final List list;
   public int cursor;

   /**
    * Example: index 3 gives cursor 2 in mode 0 and cursor 3 in mode 1, and both then report
    * nextIndex 3.
    */
   public ListCursor(List list, int index, byte mode) {
      this.mode = mode;
      switch(mode) {
      case 0:
         this.list = list;
         this.cursor = index - 1;
         return;
      case 1:
         this.list = list;
         this.cursor = index;
         return;
      default:
         this.list = list;
         this.cursor = index - 1;
      }
   }

   /**
    * Both branches insert at nextIndex and move the cursor past the new element, so the following
    * next returns the element that came after the insertion point.
    */
   @Override
   public final void add(Object element) {
      switch(this.mode) {
      case 0:
         List items = this.list;
         ++this.cursor;
         items.add(this.cursor, element);
         return;
      default:
         List target = this.list;
         int index = this.cursor++;
         target.add(index, element);
      }
   }

   @Override
   public final boolean hasNext() {
      switch(this.mode) {
      case 0:
         if (this.cursor < this.list.size() - 1) {
            return true;
         }

         return false;
      default:
         if (this.cursor < this.list.size()) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final boolean hasPrevious() {
      switch(this.mode) {
      case 0:
         if (this.cursor >= 0) {
            return true;
         }

         return false;
      default:
         if (this.cursor > 0) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final Object next() {
      switch(this.mode) {
      case 0:
         List items = this.list;
         ++this.cursor;
         return items.get(this.cursor);
      default:
         List target = this.list;
         int index = this.cursor++;
         return target.get(index);
      }
   }

   @Override
   public final int nextIndex() {
      switch(this.mode) {
      case 0:
         return this.cursor + 1;
      default:
         return this.cursor;
      }
   }

   @Override
   public final Object previous() {
      switch(this.mode) {
      case 0:
         List items = this.list;
         int index = this.cursor--;
         return items.get(index);
      default:
         List target = this.list;
         int previousIndex = --this.cursor;
         return target.get(previousIndex);
      }
   }

   @Override
   public final int previousIndex() {
      switch(this.mode) {
      case 0:
         return this.cursor;
      default:
         return this.cursor - 1;
      }
   }

   /**
    * After next, both modes delete the element just returned and step the cursor back one, so
    * nextIndex points at the element that shifted into its place.
    */
   @Override
   public final void remove() {
      List items;
      int index;
      switch(this.mode) {
      case 0:
         items = this.list;
         index = this.cursor--;
         items.remove(index);
         return;
      default:
         items = this.list;
         index = --this.cursor;
         items.remove(index);
      }
   }

   /**
    * After next, both branches overwrite the element it returned: index cursor in mode 0 and
    * cursor - 1 in mode 1.
    */
   @Override
   public final void set(Object element) {
      List items;
      int index;
      switch(this.mode) {
      case 0:
         items = this.list;
         index = this.cursor;
         items.set(index, element);
         return;
      default:
         items = this.list;
         index = this.cursor - 1;
         items.set(index, element);
      }
   }
}
