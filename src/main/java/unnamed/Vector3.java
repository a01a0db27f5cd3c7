package unnamed;

/** A point or direction in AR or space coordinates. */
public final class Vector3 {
    public final double x, y, z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
