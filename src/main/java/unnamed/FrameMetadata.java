package unnamed;

/** The capture metadata carried with a camera frame. */
public class FrameMetadata {
}
