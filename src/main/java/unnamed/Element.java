package unnamed;

/** Compose Modifier as the library copies name it (not reached by the app). */
public interface Element {
    Object foldIn(ComposableContent initial, Object operation);

    boolean matches(ElementVisitor predicate);
}
