package unnamed;

/** A value CreateContinuation keeps across suspension (library copy, not reached by the app). */
public final class SessionSource {
}
