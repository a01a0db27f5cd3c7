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

    public PointsMode getState() {
        throw new UnsupportedOperationException();
    }

    /** The mini-map's projection: a world point's offset from the view center, scaled, about the scope's center (packed Offset). */
    public static long project(PaintScope scope, Point center, float pxPerUnit, Point point) {
        long size = scope.getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0F + (float) ((((Number) point.x).doubleValue() - ((Number) center.x).doubleValue()) * pxPerUnit);
        float y = Float.intBitsToFloat((int) size) / 2.0F + (float) ((((Number) point.y).doubleValue() - ((Number) center.y).doubleValue()) * pxPerUnit);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** kotlin coerceIn. */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The shadow lerp and ProvideContentColorTextStyle of the library copy BottomSheetContent (not reached by the app). */
    public static ShadowSpec lerpShadow(ShadowSpec start, ShadowSpec stop, float fraction) {
        throw new UnsupportedOperationException("library internals");
    }

    public static void provideTextStyle(long contentColor, StyleSpec style, ComposableLambda content, Composer composer, int changed) {
        throw new UnsupportedOperationException("library internals");
    }
}
