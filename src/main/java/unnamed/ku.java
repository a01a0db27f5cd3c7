package unnamed;

/** kotlinx.coroutines' ChannelSegment under its obfuscated name; g is its channel (library copy CreateSegmentFunction, not reached by the app). */
public final class ku {
    public final Object g;

    public ku(long id, ku prev, Object channel, int pointers) {
        this.g = channel;
    }
}
