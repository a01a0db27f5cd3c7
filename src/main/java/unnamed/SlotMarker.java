package unnamed;

/** The type of the empty-slot marker (EmptyMarker.value). */
public class SlotMarker {
}
