package unnamed;

/** Compose's ColorFilter (library copy, not reached by the app). */
public class ColorFilter {
}
