package com.google.ar.core;

/** Stands in for ARCore's CameraIntrinsics (ARCore is not served here): focal length, principal point, size in pixels. */
public class CameraIntrinsics {
    private final float[] focal;
    private final float[] principal;
    private final int[] size;

    CameraIntrinsics(float[] focal, float[] principal, int[] size) {
        this.focal = focal;
        this.principal = principal;
        this.size = size;
    }

    public float[] getFocalLength() { return focal.clone(); }
    public float[] getPrincipalPoint() { return principal.clone(); }
    public int[] getImageDimensions() { return size.clone(); }
}
