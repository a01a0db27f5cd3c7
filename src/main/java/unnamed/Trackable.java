package unnamed;

/** The receiver of a merged library lambda (not reached by the app). */
public interface Trackable {
}
