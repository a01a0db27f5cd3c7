/*
 * Describes how NorthDto is written and read. DtoSerializer gets the class name, four field names
 * and their element serializers in the same order. This class maps between that positional Object
 * array and NorthDto.
 */
package unnamed;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of {@link NorthDto}: {offsetDeg, spreadDeg, samples, reference}, all required. */
public final class NorthDtoSerializer extends DtoSerializer {
    public static final NorthDtoSerializer INSTANCE = new NorthDtoSerializer();

    private NorthDtoSerializer() {
        super("com.bravebex.capture.sync.NorthDto", new String[]{"offsetDeg", "spreadDeg", "samples", "reference"}, 0,
                DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Index order must match the name array, and seen goes to NorthDto unchanged.
        return new NorthDto(seen, (Double) v[0], (Double) v[1], (Integer) v[2], (String) v[3]);
    }

    @Override
    protected Object[] values(Object value) {
        NorthDto n = (NorthDto) value;
        return new Object[]{n.offsetDeg, n.spreadDeg, n.samples, n.reference};
    }
}
