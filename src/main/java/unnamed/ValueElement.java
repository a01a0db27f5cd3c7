/*
 * foldIn invokes initial with operation and this element; matches unboxes the Boolean that
 * predicate.draw returns for this element.
 */
package unnamed;

public interface ValueElement extends ModifierElement {
    @Override
    default Object foldIn(ComposableContent initial, Object operation) {
        return initial.invoke(operation, this);
    }

    @Override
    default boolean matches(ElementVisitor predicate) {
        return ((Boolean) predicate.draw(this)).booleanValue();
    }
}
