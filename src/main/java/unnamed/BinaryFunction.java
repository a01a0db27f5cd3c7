package unnamed;

/** Function2, with its method named call: see {@link ComposableContent}. */
public interface BinaryFunction extends ComposableContent {
    Object call(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return call(first, second);
    }
}
