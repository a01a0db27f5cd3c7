package unnamed;

/** Function3 under its obfuscated name, with its method named g: see {@link ComposableFunction}. */
public interface xn0 extends ComposableFunction {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
