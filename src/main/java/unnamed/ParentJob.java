package unnamed;

/** Parent that ChildJob (library copy) receives through W; no members called. */
public interface ParentJob {
}
