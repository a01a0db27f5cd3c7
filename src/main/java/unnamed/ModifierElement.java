package unnamed;

/** Compose Modifier.Element as the library copy ValueElement names it (not reached by the app). */
public interface ModifierElement {
    Object foldIn(ComposableContent initial, Object operation);

    boolean matches(ElementVisitor predicate);
}
