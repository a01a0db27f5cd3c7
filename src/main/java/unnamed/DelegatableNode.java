package unnamed;

/** Node type that ChildJob (library copy) extends; no members called. */
public interface DelegatableNode {
}
