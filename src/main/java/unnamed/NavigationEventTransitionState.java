package unnamed;

/** Library base that InProgressState (library copy) extends; static helpers of the same merged class are added as callers need them. */
public abstract class NavigationEventTransitionState {
    /** mutableStateOf(value) as ValueAnimationState (library copy) calls it. */
    public static SnapshotMutableState mutableStateOf(Object value) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    /** InlinePrimitiveDescriptor(name, serializer) as ULongSerializer (library copy) calls it. */
    public static InlineClassDescriptor inlinePrimitiveDescriptor(LongSerializer primitive, String name) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
