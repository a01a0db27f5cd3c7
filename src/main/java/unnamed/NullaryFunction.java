package unnamed;

/** Function0, with its method named call: see {@link Factory}. */
public interface NullaryFunction extends Factory {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
