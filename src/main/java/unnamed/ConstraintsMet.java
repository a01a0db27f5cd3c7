package unnamed;

import androidx.work.impl.constraints.ConstraintsState;

/** WorkManager's ConstraintsState.ConstraintsMet under the code's name. */
public final class ConstraintsMet {
    public static final ConstraintsState INSTANCE = ConstraintsState.ConstraintsMet.INSTANCE;
}
