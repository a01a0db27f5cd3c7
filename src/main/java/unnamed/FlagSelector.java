package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Checks one of three flags, chosen by {@code type}; any type other than 0 and 1 uses the third flag.
 */
public final class FlagSelector implements ConstraintController {
    public final ConstraintTracker owner;
    public final byte type;

    public FlagSelector(ConstraintTracker owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Returns a CallbackFlowBuilder wrapping a FlowBlockLambda flow bound to this selector, using SUSPEND and EmptyCoroutineContext.INSTANCE.
     */
    @Override
    public CallbackFlowBuilder track(WorkConstraints u) {
        // Forces a NullPointerException when u is null.
        u.getClass();
        
        FlowBlockLambda flow = new FlowBlockLambda(this, null, (byte) 6);
        BufferOverflow strategy = BufferOverflow.SUSPEND;
        kotlin.coroutines.CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        return new CallbackFlowBuilder(flow, emptyContext, -2, strategy);
    }

    /**
     * Type 0 maps to 6, type 1 to 5, and any other type to 9.
     */
    public int getPriority() {
        switch (type) {
            case 0: return 6;
            case 1: return 5;
            default: return 9;
        }
    }

    @Override
    public boolean hasConstraint(WorkSpec keyWork) {
        switch (type) {
            case 0: return keyWork.constraints.requiresCharging;
            case 1: return keyWork.constraints.requiresBatteryNotLow;
            default: return keyWork.constraints.requiresStorageNotLow;
        }
    }

    /**
     * Throws ClassCastException for a non-Boolean n and NullPointerException for null. Every type
     * negates the same way.
     */
    public boolean invert(Object n) {
        boolean flag;
        switch (type) {
            case 0: flag = (Boolean) n; break;
            case 1: flag = (Boolean) n; break;
            default: flag = (Boolean) n; break;
        }
        return !flag;
    }
}
