package unnamed;

/** Compose's InteractionSource (library copy, not reached by the app). */
public interface LibraryInteractionSource {
}
