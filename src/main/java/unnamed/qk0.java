package unnamed;

/** Parent that tk0 (library copy) receives through W; no members called. */
public interface qk0 {
}
