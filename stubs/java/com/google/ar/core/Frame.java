package com.google.ar.core;

import android.graphics.ImageFormat;
import android.media.Image;
import com.google.ar.core.exceptions.NotYetAvailableException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import stubs.ArWalk;

/**
 * Stands in for ARCore's Frame (ARCore is not served here): the camera of one update, taps against the planes,
 * and the camera and depth images the scripted walk's room gives (stubs.ArWalk).
 */
public class Frame {
    private final Session session;
    private final Camera camera;
    private final long timestamp;

    Frame(Session session, Camera camera, long timestamp) {
        this.session = session;
        this.camera = camera;
        this.timestamp = timestamp;
    }

    public Camera getCamera() { return camera; }
    public long getTimestamp() { return timestamp; }

    /** The planes a ray through the view pixel (x, y) meets, nearest first. */
    public List<HitResult> hitTest(float x, float y) {
        List<HitResult> hits = new ArrayList<>();
        if (camera.getTrackingState() != TrackingState.TRACKING) return hits;
        float[] o = camera.getPose().getTranslation();
        float[] d = ray((2 * x / session.viewWidth - 1) * Camera.WIDTH / 2, (1 - 2 * y / session.viewHeight) * Camera.HEIGHT / 2);
        List<float[]> distances = new ArrayList<>();
        for (Plane plane : session.getAllTrackables(Plane.class)) {
            Pose c = plane.getCenterPose();
            float[] n = c.getYAxis(), ct = c.getTranslation();
            float dn = d[0] * n[0] + d[1] * n[1] + d[2] * n[2];
            if (Math.abs(dn) < 1e-6) continue;
            float t = ((ct[0] - o[0]) * n[0] + (ct[1] - o[1]) * n[1] + (ct[2] - o[2]) * n[2]) / dn;
            float[] p = {o[0] + t * d[0], o[1] + t * d[1], o[2] + t * d[2]};
            float[] ax = c.rotateVector(new float[]{1, 0, 0}), az = c.rotateVector(new float[]{0, 0, 1});
            float[] poly = plane.getPolygon().array();
            float lx = (p[0] - ct[0]) * ax[0] + (p[1] - ct[1]) * ax[1] + (p[2] - ct[2]) * ax[2];
            float lz = (p[0] - ct[0]) * az[0] + (p[1] - ct[1]) * az[1] + (p[2] - ct[2]) * az[2];
            if (t <= 0 || Math.abs(lx) > poly[2] || Math.abs(lz) > poly[5]) continue;
            int i = 0;
            while (i < distances.size() && distances.get(i)[0] < t) i++;
            distances.add(i, new float[]{t});
            hits.add(i, new HitResult(new Pose(p, c.getRotationQuaternion()), plane));
        }
        return hits;
    }

    /** The world direction of the image ray at (u, v) pixels from the image centre (v up). */
    private float[] ray(float u, float v) {
        return camera.getPose().rotateVector(new float[]{u / Camera.FOCAL, v / Camera.FOCAL, -1});
    }

    /** The YUV_420_888 camera image: the room's luma along each pixel's ray, grey chroma. */
    public Image acquireCameraImage() throws NotYetAvailableException {
        if (camera.getTrackingState() != TrackingState.TRACKING) throw new NotYetAvailableException();
        int w = Camera.WIDTH, h = Camera.HEIGHT;
        byte[] y = new byte[w * h];
        for (int r = 0; r < h; r++) {
            for (int c = 0; c < w; c++) {
                float[] d = ray(c + 0.5f - w / 2f, h / 2f - r - 0.5f);
                double heading = Math.toDegrees(Math.atan2(d[0], -d[2]));
                y[r * w + c] = (byte) ArWalk.luma(heading, Math.atan2(d[1], Math.hypot(d[0], d[2])));
            }
        }
        byte[] chroma = new byte[w * h / 4];
        java.util.Arrays.fill(chroma, (byte) 128);
        return new SceneImage(ImageFormat.YUV_420_888, w, h, timestamp, new ByteBuffer[]{ByteBuffer.wrap(y), ByteBuffer.wrap(chroma), ByteBuffer.wrap(chroma.clone())},
                new int[]{w, w / 2, w / 2}, new int[]{1, 1, 1});
    }

    /** The DEPTH16 image (millimetres, at a quarter of the camera image's size); not there without depth. */
    public Image acquireDepthImage16Bits() throws NotYetAvailableException {
        if (!ArWalk.current.depth || camera.getTrackingState() != TrackingState.TRACKING) throw new NotYetAvailableException();
        int w = Camera.WIDTH / 2, h = Camera.HEIGHT / 2;
        float[] o = camera.getPose().getTranslation();
        ByteBuffer buffer = ByteBuffer.allocate(w * h * 2).order(ByteOrder.nativeOrder());
        for (int r = 0; r < h; r++) {
            for (int c = 0; c < w; c++) {
                float[] d = ray(2 * c + 1 - w, h - 2 * r - 1);
                double mm = 1000 * ArWalk.distance(o[0], o[1], o[2], d[0], d[1], d[2]);
                buffer.putShort((short) Math.min(8191, Math.round(mm)));
            }
        }
        buffer.rewind();
        return new SceneImage(ImageFormat.DEPTH16, w, h, timestamp, new ByteBuffer[]{buffer}, new int[]{w * 2}, new int[]{2});
    }

    /** An android.media.Image over byte buffers, as ARCore hands out. */
    static final class SceneImage extends Image {
        private final int format, width, height;
        private final long time;
        private final Plane[] planes;

        SceneImage(int format, int width, int height, long time, ByteBuffer[] buffers, int[] rowStrides, int[] pixelStrides) {
            this.format = format;
            this.width = width;
            this.height = height;
            this.time = time;
            this.planes = new Plane[buffers.length];
            for (int i = 0; i < buffers.length; i++) {
                ByteBuffer buffer = buffers[i];
                int rowStride = rowStrides[i], pixelStride = pixelStrides[i];
                planes[i] = new Plane() {
                    @Override public int getRowStride() { return rowStride; }
                    @Override public int getPixelStride() { return pixelStride; }
                    @Override public ByteBuffer getBuffer() { return buffer; }
                };
            }
        }

        @Override public int getFormat() { return format; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return time; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        @Override public void close() { }
    }
}
