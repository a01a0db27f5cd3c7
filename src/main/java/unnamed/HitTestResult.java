package unnamed;

/** Compose's HitTestResult as SelectionHandler (library copy) names it; no members called. */
public final class HitTestResult {
}
