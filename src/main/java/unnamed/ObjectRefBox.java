package unnamed;

/** Kotlin's Ref.ObjectRef and its element (library copy, not reached by the app). */
public final class ObjectRefBox {
    public Object element;
}
