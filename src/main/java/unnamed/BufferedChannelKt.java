package unnamed;

/** kotlinx.coroutines' BufferedChannelKt; its NULL_SEGMENT (library copy CreateSegmentFunction, not reached by the app). */
public final class BufferedChannelKt {
    public static ChannelSegment NULL_SEGMENT;
}
