package unnamed;

/** Function1 under its obfuscated name, with its method named k: see {@link ElementVisitor}. */
public interface sn0 extends ElementVisitor {
    Object k(Object value);

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
