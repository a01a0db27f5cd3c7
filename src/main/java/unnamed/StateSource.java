package unnamed;

/** State source that Resettable extends (library copy; no members called). */
public interface StateSource {
}
