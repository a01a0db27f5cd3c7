package unnamed;

/** kotlin.Result.Failure: the boxed failure of a Result value, holding its exception. */
public class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
