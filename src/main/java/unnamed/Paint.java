package unnamed;

/** Compose graphics type that UnsupportedCanvas (library copy) takes; no members called. */
public interface Paint {
}
