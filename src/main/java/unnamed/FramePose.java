package unnamed;

/** A camera frame's pose as ARCore's Pose gives it: translation (x, y, z) and rotation quaternion (x, y, z, w). */
public interface FramePose {
    float[] getTranslation();

    float[] getRotationQuaternion();
}
