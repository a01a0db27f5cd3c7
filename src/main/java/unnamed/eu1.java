package unnamed;

/** Placeable that Measurable.e returns (library copy; no members called yet). */
public abstract class eu1 {
}
