package unnamed;

/** Compose's Alignment (PainterElement) (library copy, not reached by the app). */
public interface PainterAlignment {
}
