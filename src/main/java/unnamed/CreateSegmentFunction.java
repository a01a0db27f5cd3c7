/*
 * A function reference object whose call builds a ChannelSegment from a numeric id and a previous
 * segment, reusing that segment's channel; createSegmentRef holds the one shared instance.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionReferenceBase implements BinaryFunction {
    public static final CreateSegmentFunction createSegmentRef;

    public CreateSegmentFunction(int arity, int descId, Class owner, String name, String desc) {
        super(arity, descId, owner, name, desc);
    }

    @Override
    public Object call(Object id, Object prev) {
        long id2 = ((Number)id).longValue();
        ChannelSegment prev2 = (ChannelSegment)prev;
        // requireNonNull throws NullPointerException when prev2 has no channel, so prev must
        // already belong to one.
        return new ChannelSegment(id2, prev2, Objects.requireNonNull(prev2.channel), 0);
    }

    static {
        createSegmentRef = new CreateSegmentFunction(2, 1, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;");
    }
}
