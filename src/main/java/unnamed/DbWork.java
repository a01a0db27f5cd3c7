package unnamed;

/** Function1 under another name: see {@link ElementVisitor}. */
public interface DbWork extends ElementVisitor {
    default Object apply(Object value) {
        return invoke(value);
    }
}
