package com.google.ar.core;

/** Stands in for ARCore's Pose (ARCore is not served here): a translation and a rotation quaternion (x, y, z, w). */
public class Pose {
    private final float[] t;
    private final float[] q;

    public Pose(float[] translation, float[] rotation) {
        this.t = translation.clone();
        this.q = rotation.clone();
    }

    public float tx() { return t[0]; }
    public float ty() { return t[1]; }
    public float tz() { return t[2]; }
    public float[] getTranslation() { return t.clone(); }
    public float[] getRotationQuaternion() { return q.clone(); }

    /** The vector v turned by this pose's rotation. */
    public float[] rotateVector(float[] v) {
        float x = q[0], y = q[1], z = q[2], w = q[3];
        float tx = 2 * (y * v[2] - z * v[1]), ty = 2 * (z * v[0] - x * v[2]), tz = 2 * (x * v[1] - y * v[0]);
        return new float[]{v[0] + w * tx + (y * tz - z * ty), v[1] + w * ty + (z * tx - x * tz), v[2] + w * tz + (x * ty - y * tx)};
    }

    /** A point of this pose's local frame in world coordinates. */
    public float[] transformPoint(float[] p) {
        float[] r = rotateVector(p);
        return new float[]{r[0] + t[0], r[1] + t[1], r[2] + t[2]};
    }

    /** The local y axis in world coordinates (a plane's normal). */
    public float[] getYAxis() { return rotateVector(new float[]{0, 1, 0}); }
}
