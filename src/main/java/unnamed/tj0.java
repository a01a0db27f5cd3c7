package unnamed;

/** Library base that InProgressState (library copy) extends; static helpers of the same merged class are added as callers need them. */
public abstract class tj0 {
    /** mutableStateOf(value) as ValueAnimationState (library copy) calls it. */
    public static qr1 w(Object value) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
