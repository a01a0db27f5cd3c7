package unnamed;

/** A loader a merged library body binds to an endpoint (smallest declaration: only passed on). */
public interface Loader {
}
