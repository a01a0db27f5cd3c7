package stubs;

/**
 * The scripted walk the ARCore stand-in session plays (ARCore is not served here): camera keyframes in an
 * 12 m x 12 m room (floor at y 0, walls 2.7 m high at x and z = +-6), played against the session's clock, and
 * what the camera sees there. Looking along heading 90 it faces a bright window, along 180 a plain wall,
 * along 270 a dark corner; elsewhere a textured wall. A test may set {@link #current} before the session
 * resumes.
 */
public final class ArWalk {
    /** Seconds before the camera tracks (the session reports INSUFFICIENT_FEATURES until then). */
    public final double trackingAfter;
    /** Keyframes: seconds, x, y, z, heading (degrees, 0 = -Z, 90 = +X), pitch (degrees), held from the last on. */
    public final double[][] keys;
    public final boolean depth;

    public ArWalk(double trackingAfter, boolean depth, double[]... keys) {
        this.trackingAfter = trackingAfter;
        this.depth = depth;
        this.keys = keys;
    }

    /**
     * Walks 3 m along -Z at eye height (z 2 to -1), stands still until second 5, then turns right 45 degrees at a
     * time (0.6 s turning, 0.8 s still), round after round.
     */
    public static ArWalk standard(boolean depth) {
        java.util.List<double[]> keys = new java.util.ArrayList<>();
        keys.add(new double[]{0.5, 0, 1.5, 2, 0, 0});
        keys.add(new double[]{3.5, 0, 1.5, -1, 0, 0});
        for (int i = 0; i <= 64; i++) {
            double t = 5 + i * 1.4;
            keys.add(new double[]{t, 0, 1.5, -1, i * 45, 0});
            keys.add(new double[]{t + 0.8, 0, 1.5, -1, i * 45, 0});
        }
        return new ArWalk(0.5, depth, keys.toArray(new double[0][]));
    }

    public static ArWalk current = standard(false);

    /** x, y, z, heading, pitch at second t. */
    public double[] at(double t) {
        if (t <= keys[0][0]) return java.util.Arrays.copyOfRange(keys[0], 1, 6);
        for (int i = 1; i < keys.length; i++) {
            if (t <= keys[i][0]) {
                double f = (t - keys[i - 1][0]) / (keys[i][0] - keys[i - 1][0]);
                double[] out = new double[5];
                for (int k = 0; k < 5; k++) out[k] = keys[i - 1][k + 1] + f * (keys[i][k + 1] - keys[i - 1][k + 1]);
                return out;
            }
        }
        return java.util.Arrays.copyOfRange(keys[keys.length - 1], 1, 6);
    }

    /** The luma (0..255) seen along a heading (degrees) and elevation (radians). */
    public static int luma(double heading, double elevation) {
        double h = ((heading % 360) + 360) % 360;
        if (h >= 80 && h <= 100) return 255;
        if (h >= 250 && h <= 290) return 4;
        if (h >= 155 && h <= 205) return 128;
        boolean stripe = ((int) Math.floor(h / 3) + (int) Math.floor(elevation * 20 + 10)) % 2 == 0;
        return stripe ? 90 : 170;
    }

    /** Distance along (dx, dy, dz) from (x, y, z) to the room's walls, floor or ceiling (2.7 m). */
    public static double distance(double x, double y, double z, double dx, double dy, double dz) {
        double best = Double.MAX_VALUE;
        double[][] sides = {{x, dx, 6}, {x, dx, -6}, {z, dz, 6}, {z, dz, -6}, {y, dy, 0}, {y, dy, 2.7}};
        for (double[] s : sides) {
            if (s[1] == 0) continue;
            double t = (s[2] - s[0]) / s[1];
            if (t > 0 && t < best) best = t;
        }
        return best;
    }
}
