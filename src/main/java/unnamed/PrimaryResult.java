package unnamed;

/** First result of a ResultSource (library copy; no members called). */
public interface PrimaryResult {
}
