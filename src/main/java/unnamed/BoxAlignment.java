package unnamed;

/** Compose's Alignment (library copy BoxMeasurePolicy, not reached by the app). */
public interface BoxAlignment {
}
