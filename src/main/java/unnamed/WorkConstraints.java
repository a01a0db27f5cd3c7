package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for Constraints (charging, battery not low, storage not low) (the real library does the work). */
public class WorkConstraints {
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
}
