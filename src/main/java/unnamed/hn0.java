package unnamed;

/** Function0 under its obfuscated name, with its method named a: see {@link Factory}. */
public interface hn0 extends Factory {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
