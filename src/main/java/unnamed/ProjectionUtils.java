package unnamed;

/** Compose's Outline as a merged library body reads it: bounds() (not reached by the app). */
public abstract class ProjectionUtils {
    public PointsMode bounds() {
        throw new UnsupportedOperationException();
    }
}
