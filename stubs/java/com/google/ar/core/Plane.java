package com.google.ar.core;

import java.nio.FloatBuffer;

/**
 * Stands in for ARCore's Plane (ARCore is not served here): its type, centre pose (local y is the normal)
 * and its outline as (x, z) pairs in the centre pose's frame.
 */
public class Plane {
    public enum Type { HORIZONTAL_UPWARD_FACING, VERTICAL }

    private final Type type;
    private final Pose center;
    private final float[] polygon;

    Plane(Type type, Pose center, float[] polygon) {
        this.type = type;
        this.center = center;
        this.polygon = polygon;
    }

    public Type getType() { return type; }
    public Pose getCenterPose() { return center; }
    public FloatBuffer getPolygon() { return FloatBuffer.wrap(polygon.clone()); }
    public TrackingState getTrackingState() { return TrackingState.TRACKING; }

    /** A plane centred at c with local axes x, y (normal) and z, and a rectangular outline of half sizes hx, hz. */
    static Plane of(Type type, float[] c, float[] x, float[] y, float[] z, float hx, float hz) {
        return new Plane(type, new Pose(c, quaternion(x, y, z)), new float[]{-hx, -hz, hx, -hz, hx, hz, -hx, hz});
    }

    /** The unit quaternion of the rotation whose matrix has the columns x, y, z. */
    static float[] quaternion(float[] x, float[] y, float[] z) {
        double r00 = x[0], r11 = y[1], r22 = z[2], trace = r00 + r11 + r22, s;
        if (trace > 0) {
            s = Math.sqrt(trace + 1) * 2;
            return new float[]{(float) ((y[2] - z[1]) / s), (float) ((z[0] - x[2]) / s), (float) ((x[1] - y[0]) / s), (float) (s / 4)};
        } else if (r00 > r11 && r00 > r22) {
            s = Math.sqrt(1 + r00 - r11 - r22) * 2;
            return new float[]{(float) (s / 4), (float) ((y[0] + x[1]) / s), (float) ((z[0] + x[2]) / s), (float) ((y[2] - z[1]) / s)};
        } else if (r11 > r22) {
            s = Math.sqrt(1 + r11 - r00 - r22) * 2;
            return new float[]{(float) ((y[0] + x[1]) / s), (float) (s / 4), (float) ((z[1] + y[2]) / s), (float) ((z[0] - x[2]) / s)};
        }
        s = Math.sqrt(1 + r22 - r00 - r11) * 2;
        return new float[]{(float) ((z[0] + x[2]) / s), (float) ((z[1] + y[2]) / s), (float) (s / 4), (float) ((x[1] - y[0]) / s)};
    }
}
