package unnamed;

/** kotlin's MapBuilder under the code's name (library copy MapView, not reached by the app). */
public abstract class ArrayHashMap {
    public int count;
    public Object[] valuesArray;

    public abstract void checkMutable();

    public abstract int indexOf(Object key);

    public abstract void removeAt(int index);

    public abstract void clear();

    public abstract boolean containsKey(Object key);

    public abstract boolean containsAll(java.util.Collection<?> entries);

    public abstract boolean isEmpty();
}
