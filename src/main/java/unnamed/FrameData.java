/*
 * Immutable record of one camera frame for encoding, pairing the NV21 pixels and their size with
 * the pose, a GPS fix and its accuracy, metadata, time and order; the constructor only stores the
 * references it is given, including the image array.
 */
package unnamed;

/** A camera frame to encode: NV21 image with its size, pose, GPS fix, metadata, time and sequence number. */
public final class FrameData {
    public final com.google.ar.core.Pose pose;
    public final byte[] imageData;
    public final int width;
    public final int height;
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final double accuracy;
    public final FrameMetadata metadata;
    /**
     * Unlike the primitive fields, timestamp and sequence are boxed, so a frame may carry no time
     * or sequence number (null).
     */
    public final Long timestamp;
    public final Integer sequence;

    public FrameData(com.google.ar.core.Pose pose, byte[] imageData, int width, int height, double latitude, double longitude, double altitude, double accuracy,
            FrameMetadata metadata, Long timestamp, Integer sequence) {
        this.pose = pose;
        this.imageData = imageData;
        this.width = width;
        this.height = height;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.metadata = metadata;
        this.timestamp = timestamp;
        this.sequence = sequence;
    }
}
