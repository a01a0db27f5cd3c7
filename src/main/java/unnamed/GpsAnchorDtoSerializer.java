/*
 * Singleton serializer for GpsAnchorDto built on DtoSerializer: the constructor gives the serial
 * name, the five element names and one serializer per element in matching order, create rebuilds a
 * DTO from decoded values plus the seen mask, and values lists the fields in that same order.
 */
package unnamed;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;

/** Serializer of {@link GpsAnchorDto}: {lat, lon, altitudeM (may be null), accuracyM, samples}, all required. */
public final class GpsAnchorDtoSerializer extends DtoSerializer {
    public static final GpsAnchorDtoSerializer INSTANCE = new GpsAnchorDtoSerializer();

    private GpsAnchorDtoSerializer() {
        super("com.bravebex.capture.sync.GpsAnchorDto", new String[]{"lat", "lon", "altitudeM", "accuracyM", "samples"}, 0,
                DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, ObjectsKt.nullable(DoubleSerializer.INSTANCE), DoubleSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Positions v[0] to v[4] follow the name order; altitudeM at v[2] has the only nullable
        // serializer, so it is the only value that may be null.
        return new GpsAnchorDto(seen, (Double) v[0], (Double) v[1], (Double) v[2], (Double) v[3], (Integer) v[4]);
    }

    @Override
    protected Object[] values(Object value) {
        GpsAnchorDto g = (GpsAnchorDto) value;
        return new Object[]{g.lat, g.lon, g.altitudeM, g.accuracyM, g.samples};
    }
}
