package unnamed;

/** Second result of a ResultSource (library copy; no members called). */
public interface SecondaryResult {
}
