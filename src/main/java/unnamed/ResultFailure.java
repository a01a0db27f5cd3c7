package unnamed;

/** Result.Failure: see {@link LoadFailure}. */
public final class ResultFailure extends LoadFailure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
