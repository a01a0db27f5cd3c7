package unnamed;

/**
 * Compose's Outline as a merged library body reads it: bounds() (not reached by the app); and kotlin's coerceIn
 * as the capture code calls it (clamp).
 */
public abstract class ProjectionUtils {
    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public PointsMode bounds() {
        throw new UnsupportedOperationException();
    }
}
