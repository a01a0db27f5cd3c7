package unnamed;

/** A value SuspendingContinuation keeps across suspension (not reached by the app). */
public final class RequestState {
}
