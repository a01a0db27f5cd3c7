package unnamed;

/** The argument of DbQueryTask's default library lambda (not reached by the app). */
public interface Payload {
}
