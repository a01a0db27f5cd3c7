package unnamed;

/** A value DrawContinuation keeps across suspension (library copy, not reached by the app). */
public final class ChartContext {
}
