package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Compose's ProvidedValue as ValueFactory (library copy) builds it; no members called. */
public final class PersistentEntry {
    public PersistentEntry(PersistentKey key, Object value, boolean explicitNull, SnapshotMutationPolicy policy, Object state, boolean canOverride) {
    }
}
