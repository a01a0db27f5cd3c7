package unnamed;

/** kotlinx.coroutines' ChannelSegment and its channel (library copy CreateSegmentFunction, not reached by the app). */
public final class ChannelSegment {
    public final Object channel;

    public ChannelSegment(long id, ChannelSegment prev, Object channel, int pointers) {
        this.channel = channel;
    }
}
