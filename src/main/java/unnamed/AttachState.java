package unnamed;

/** The attach state NodeOwner keeps (library copy, not reached by the app). */
public enum AttachState {
    Attached,
    Detached
}
