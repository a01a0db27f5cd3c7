package unnamed;

/** Compose's ContentScale (library copy, not reached by the app). */
public interface ContentScale {
}
