package unnamed;

/** Result.Failure under its obfuscated name: see {@link LoadFailure}. */
public final class g22 extends LoadFailure {
    public g22(Throwable exception) {
        super(exception);
    }
}
