package unnamed;

/** Function2 under its obfuscated name, with its method named h: see {@link ComposableContent}. */
public interface wn0 extends ComposableContent {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
