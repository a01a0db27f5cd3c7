package unnamed;

/** Callback that am1 (library copy) is built with; no members called. */
public interface sp0 {
}
