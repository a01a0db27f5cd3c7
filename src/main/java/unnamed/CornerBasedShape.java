package unnamed;

/** Compose's CornerBasedShape as Shapes (library copy) names it; no members called. */
public abstract class CornerBasedShape {
}
