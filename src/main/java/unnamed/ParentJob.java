package unnamed;

/** Parent that ChildJob (library copy) receives through parentCancelled; no members called. */
public interface ParentJob {
}
