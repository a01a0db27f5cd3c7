package com.google.ar.core;

/** Stands in for ARCore's HitResult (ARCore is not served here): where a tap's ray meets a plane. */
public class HitResult {
    private final Pose pose;
    private final Plane plane;

    HitResult(Pose pose, Plane plane) {
        this.pose = pose;
        this.plane = plane;
    }

    public Pose getHitPose() { return pose; }
    public Plane getTrackable() { return plane; }
}
