package unnamed;

/** Rotation math of the capture screen under the code's name: the camera's forward axis and its tilt. */
public final class ConstraintBuilder {
    public static final CameraPose FORWARD = Rotations.FORWARD;

    /** How far the display is turned about the view axis, in degrees (0 when level). */
    public static double tiltDegrees(Rotation rotation) {
        return Rotations.rollDegrees(rotation);
    }

    /** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) with defaults by mask, as the library copy MultiContentMeasurePolicy calls it (not reached by the app). */
    public static long constraintsOf(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        throw new UnsupportedOperationException("library internals");
    }
}
