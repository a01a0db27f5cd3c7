package unnamed;

/** Function1, with its method named call: see {@link ElementVisitor}. */
public interface OneArgFunction extends ElementVisitor {
    Object call(Object value);

    @Override
    default Object invoke(Object value) {
        return call(value);
    }
}
