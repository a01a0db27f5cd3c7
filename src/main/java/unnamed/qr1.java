package unnamed;

/** Compose's MutableState as ValueAnimationState (library copy) reads it. */
public interface qr1 {
    Object getValue();
}
