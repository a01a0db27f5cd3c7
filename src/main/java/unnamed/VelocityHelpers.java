package unnamed;

/** Compose's Velocity accessors on the packed form. */
public final class VelocityHelpers {
    /** Velocity.y: the low 32 bits hold y's float bits. */
    public static float getY(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }
}
