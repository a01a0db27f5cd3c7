package unnamed;

/** Initial back-navigation info that wj1 (library copy) is built with; no members called. */
public final class dn1 {
}
