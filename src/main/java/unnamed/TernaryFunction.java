package unnamed;

/** Function3, with its method named call: see {@link ComposableFunction}. */
public interface TernaryFunction extends ComposableFunction {
    Object call(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return call(first, second, third);
    }
}
