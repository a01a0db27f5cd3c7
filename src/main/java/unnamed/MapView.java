/*
 * Presents either the entries (mode 0) or the keys (any other mode) of an ArrayHashMap as a
 * collection backed by that map. Size, emptiness, clear and removals read and write the shared map
 * directly, so changes show on both sides, while adding is refused in every mode. Entry lookups
 * find the key's index with indexOf and then compare the value stored at that index; key lookups
 * use the map's containsKey. Every removing path calls checkMutable on the map before changing it,
 * and iteration hands the mode on to a MapIterator over the same map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapView extends AbstractMapView {
    /**
     * Chooses the view: 0 treats elements as Map.Entry objects, any other value treats them as
     * keys.
     */
    public final byte mode;
    public final ArrayHashMap map;

    public MapView(ArrayHashMap arrayHashMap, byte i) {
        super(0);
        this.mode = i;
        this.map = arrayHashMap;
    }

    @Override
    public final int getSize() {
        // Each key has exactly one entry, so both views report the map's count.
        switch (this.mode) {
            case 0:
                return this.map.count;
            default:
                return this.map.count;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        // A null collection fails at this point, before the mode is looked at.
        collection.getClass();
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // Anything that is not an entry can never be an element of the entry view, so the
                // map is not consulted.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                ArrayHashMap arrayHashMap = this.map;
                int indexOf = arrayHashMap.indexOf(entry.getKey());
                if (indexOf < 0) {
                    return false;
                }
                // Example: with "a" mapped to 1, the entry ("a", 1) is contained but ("a", 2) is
                // not, because the value at the key's index must also be equal; two nulls count as
                // equal.
                Object[] values = arrayHashMap.valuesArray;
                values.getClass();
                return Intrinsics.areEqual(values[indexOf], entry.getValue());
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 0:
                collection.getClass();
                // In entry mode the whole check is handed to the map itself rather than done
                // element by element.
                return this.map.containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new MapIterator(this.map, (byte) 0);
            default:
                return new MapIterator(this.map, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                ArrayHashMap arrayHashMap = this.map;
                // The mutability check runs before the lookup, so it applies even when nothing
                // would be removed.
                arrayHashMap.checkMutable();
                int indexOf = arrayHashMap.indexOf(entry.getKey());
                if (indexOf < 0) {
                    return false;
                }
                Object[] values = arrayHashMap.valuesArray;
                values.getClass();
                // A present key with a different value leaves the map unchanged and reports false.
                if (!Intrinsics.areEqual(values[indexOf], entry.getValue())) {
                    return false;
                }
                arrayHashMap.removeAt(indexOf);
                return true;
            default:
                ArrayHashMap arrayHashMap2 = this.map;
                arrayHashMap2.checkMutable();
                // In key mode only the key has to be found; its value is removed with it.
                int indexOf2 = arrayHashMap2.indexOf(obj);
                if (indexOf2 < 0) {
                    return false;
                }
                arrayHashMap2.removeAt(indexOf2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        switch (this.mode) {
            case 0:
                ArrayHashMap arrayHashMap = this.map;
                arrayHashMap.checkMutable();
                // Both bulk operations run the mutability check once up front and then defer to
                // the inherited implementation.
                return super.removeAll(collection);
            default:
                ArrayHashMap arrayHashMap2 = this.map;
                arrayHashMap2.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        switch (this.mode) {
            case 0:
                ArrayHashMap arrayHashMap = this.map;
                arrayHashMap.checkMutable();
                return super.retainAll(collection);
            default:
                ArrayHashMap arrayHashMap2 = this.map;
                arrayHashMap2.checkMutable();
                return super.retainAll(collection);
        }
    }
}
