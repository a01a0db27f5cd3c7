package unnamed;

/** kotlin.Result.Failure: the boxed failure of a Result value, holding its exception. */
public class LoadFailure {
    public final Throwable exception;

    public LoadFailure(Throwable exception) {
        this.exception = exception;
    }
}
