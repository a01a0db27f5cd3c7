package unnamed;

/** The empty-slot marker under LambdaContent's name. */
public final class Composers {
    public static final SlotMarker EMPTY = EmptyMarker.value;
}
