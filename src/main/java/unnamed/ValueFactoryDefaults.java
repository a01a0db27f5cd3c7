package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The mutation policy ValueFactory (library copy) passes: Compose's structural equality policy. */
public final class ValueFactoryDefaults {
    public static final SnapshotMutationPolicy<Object> DEFAULT = SnapshotStateKt.structuralEqualityPolicy();
}
