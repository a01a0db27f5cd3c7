/*
 * Immutable holder for one JPEG-encoded camera frame with its GPS fix, pose, metadata and ordering
 * values; the constructor only assigns fields.
 */
package unnamed;

/** A camera frame encoded as JPEG, with its size, GPS fix, camera rotation and position, metadata, time and sequence number. */
public final class EncodedFrame {
    /**
     * The constructor stores the array as passed, without copying it, so the caller and the frame
     * share the same bytes.
     */
    public final byte[] bytes;
    public final int width;
    public final int height;
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final double accuracy;
    public final Rotation rotation;
    public final CameraPose position;
    public final FrameMetadata metadata;
    /**
     * Boxed, so either may be null when the frame has no time or sequence number, whereas the GPS
     * doubles are primitives and always hold a value.
     */
    public final Long timestamp;
    public final Integer sequence;

    public EncodedFrame(byte[] bytes, int width, int height, double latitude, double longitude, double altitude, double accuracy, Rotation rotation,
            CameraPose position, FrameMetadata metadata, Long timestamp, Integer sequence) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.rotation = rotation;
        this.position = position;
        this.metadata = metadata;
        this.timestamp = timestamp;
        this.sequence = sequence;
    }
}
