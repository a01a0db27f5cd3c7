package unnamed;

/** Node type that tk0 (library copy) extends; no members called. */
public interface v60 {
}
