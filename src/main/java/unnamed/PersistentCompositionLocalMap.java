package unnamed;

/** Compose's PersistentCompositionLocalMap (library copy, not reached by the app). */
public interface PersistentCompositionLocalMap {
}
