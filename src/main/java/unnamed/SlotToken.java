package unnamed;

/** The slot token of the composer's apply action (library copy ActionRunner, not reached by the app). */
public final class SlotToken {
}
