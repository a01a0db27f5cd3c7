package com.google.ar.core;

/** Stands in for ARCore's Camera (ARCore is not served here): the pose, tracking and intrinsics of one frame. */
public class Camera {
    static final int WIDTH = 320, HEIGHT = 240;
    static final float FOCAL = 280f;

    private final Pose pose;
    private final TrackingState state;
    private final TrackingFailureReason reason;

    Camera(Pose pose, TrackingState state, TrackingFailureReason reason) {
        this.pose = pose;
        this.state = state;
        this.reason = reason;
    }

    public Pose getPose() { return pose; }
    /** The display is not turned here, so this is the camera pose. */
    public Pose getDisplayOrientedPose() { return pose; }
    public TrackingState getTrackingState() { return state; }
    public TrackingFailureReason getTrackingFailureReason() { return reason; }

    public CameraIntrinsics getImageIntrinsics() {
        return new CameraIntrinsics(new float[]{FOCAL, FOCAL}, new float[]{WIDTH / 2f, HEIGHT / 2f}, new int[]{WIDTH, HEIGHT});
    }

    /** World to camera, column-major. */
    public void getViewMatrix(float[] out, int offset) {
        float[] x = pose.rotateVector(new float[]{1, 0, 0}), y = pose.rotateVector(new float[]{0, 1, 0}), z = pose.rotateVector(new float[]{0, 0, 1});
        float[][] rows = {x, y, z};
        float[] t = pose.getTranslation();
        java.util.Arrays.fill(out, offset, offset + 16, 0f);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) out[offset + c * 4 + r] = rows[r][c];
            out[offset + 12 + r] = -(rows[r][0] * t[0] + rows[r][1] * t[1] + rows[r][2] * t[2]);
        }
        out[offset + 15] = 1f;
    }

    /** Camera to clip space for the image's intrinsics, column-major. */
    public void getProjectionMatrix(float[] out, int offset, float near, float far) {
        java.util.Arrays.fill(out, offset, offset + 16, 0f);
        out[offset] = 2 * FOCAL / WIDTH;
        out[offset + 5] = 2 * FOCAL / HEIGHT;
        out[offset + 10] = -(far + near) / (far - near);
        out[offset + 11] = -1f;
        out[offset + 14] = -2 * far * near / (far - near);
    }
}
