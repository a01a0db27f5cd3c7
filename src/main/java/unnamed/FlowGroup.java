package unnamed;

/** Compose's SlotWriter as BaseEmitter (library copy) passes it; no members called. */
public interface FlowGroup {
}
