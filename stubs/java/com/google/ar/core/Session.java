package com.google.ar.core;

import android.content.Context;
import android.os.SystemClock;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import stubs.ArWalk;

/**
 * Stands in for ARCore's Session (ARCore is not served here): only the members the app calls. Each update
 * gives the frame of the scripted walk (stubs.ArWalk.current) at the time since resume, with a floor and four
 * walls once the camera tracks. Depth is supported when the walk says so (the standard walk: no).
 */
public class Session {
    private final List<Plane> planes = new ArrayList<>();
    private long resumedAt = -1;
    int viewWidth = Camera.WIDTH, viewHeight = Camera.HEIGHT;

    public Session(Context context) {
        float[] up = {0, 1, 0};
        planes.add(Plane.of(Plane.Type.HORIZONTAL_UPWARD_FACING, new float[]{0, 0, 0}, new float[]{1, 0, 0}, up, new float[]{0, 0, 1}, 6, 6));
        for (int i = 0; i < 4; i++) {
            double a = Math.PI / 2 * i;
            float sx = (float) Math.sin(a), cz = (float) Math.cos(a);
            // The wall at distance 6 along (sin a, 0, cos a), facing the room; local z is up.
            planes.add(Plane.of(Plane.Type.VERTICAL, new float[]{6 * sx, 1.35f, 6 * cz}, new float[]{cz, 0, -sx},
                    new float[]{-sx, 0, -cz}, up, 6, 1.35f));
        }
    }

    public boolean isDepthModeSupported(Config.DepthMode mode) {
        return ArWalk.current.depth;
    }

    public void resume() throws CameraNotAvailableException {
        if (resumedAt < 0) resumedAt = SystemClock.elapsedRealtimeNanos();
    }

    public void pause() {
    }

    public void close() {
    }

    public void setDisplayGeometry(int rotation, int widthPx, int heightPx) {
        viewWidth = widthPx;
        viewHeight = heightPx;
    }

    @SuppressWarnings("unchecked")
    public <T> Collection<T> getAllTrackables(Class<T> type) {
        return type == Plane.class && tracking() ? (Collection<T>) planes : new ArrayList<>();
    }

    private double seconds() {
        return (SystemClock.elapsedRealtimeNanos() - resumedAt) / 1e9;
    }

    private boolean tracking() {
        return resumedAt >= 0 && seconds() >= ArWalk.current.trackingAfter;
    }

    public Frame update() throws CameraNotAvailableException {
        if (resumedAt < 0) throw new CameraNotAvailableException();
        double[] at = ArWalk.current.at(seconds());
        double yaw = -Math.toRadians(at[3]) / 2, pitch = Math.toRadians(at[4]) / 2;
        float cy = (float) Math.cos(yaw), sy = (float) Math.sin(yaw), cx = (float) Math.cos(pitch), sx = (float) Math.sin(pitch);
        Pose pose = new Pose(new float[]{(float) at[0], (float) at[1], (float) at[2]}, new float[]{cy * sx, sy * cx, -sy * sx, cy * cx});
        boolean tracking = tracking();
        Camera camera = new Camera(pose, tracking ? TrackingState.TRACKING : TrackingState.PAUSED,
                tracking ? TrackingFailureReason.NONE : TrackingFailureReason.INSUFFICIENT_FEATURES);
        return new Frame(this, camera, SystemClock.elapsedRealtimeNanos());
    }
}
