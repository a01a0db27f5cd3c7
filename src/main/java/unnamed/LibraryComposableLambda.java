package unnamed;

/** Compose's ComposableLambda as the library copies name it; no members called. */
public interface LibraryComposableLambda {
}
