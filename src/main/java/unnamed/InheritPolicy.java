package unnamed;

/** Library copy's policy holder: only the Inherit value that InheritMarker hashes. */
public enum InheritPolicy {
    Inherit
}
