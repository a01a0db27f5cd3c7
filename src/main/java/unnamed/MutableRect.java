package unnamed;

/** Compose's MutableRect as Matrix4 (library copy) reads it; fields only. */
public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
