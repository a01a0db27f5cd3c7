package unnamed;

/** Cache that LayoutCache (library copy) holds; no members called. */
public final class LazyCache {
}
