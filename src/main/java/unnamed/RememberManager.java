package unnamed;

/** Compose's RememberManager as BaseEmitter (library copy) passes it; no members called. */
public interface RememberManager {
}
