/*
 * Serializes a CaptureManifest as thirteen named values through DtoSerializer. The constructor
 * hands the base class the serial name, the field names and one serializer per field. values
 * flattens a manifest into an array in that order, and create builds one back from such an array
 * and the seen argument. The names, the serializers, the casts in create and the slots in values
 * must all keep the same index order.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of {@link CaptureManifest}; schema, experienceId, spaceId and gpsAnchor are optional. */
public final class CaptureManifestSerializer extends DtoSerializer {
    public static final CaptureManifestSerializer INSTANCE = new CaptureManifestSerializer();

    private CaptureManifestSerializer() {
        // Slots 5, 6 and 8 are wrapped in nullable, so experienceId, spaceId and gpsAnchor may
        // hold null. The list fields in slots 9 to 12 take their serializers from
        // CaptureManifest.childSerializers.
        super("com.bravebex.capture.sync.CaptureManifest", new String[]{"schema", "sessionId", "name", "revision", "client", "experienceId", "spaceId",
                "standpointRadiusM", "gpsAnchor", "segments", "standpoints", "route", "tags"}, 353,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, ClientInfo.Serializer.INSTANCE,
                ObjectsKt.nullable(StringSerializer.INSTANCE), ObjectsKt.nullable(StringSerializer.INSTANCE), DoubleSerializer.INSTANCE,
                ObjectsKt.nullable(GpsAnchorDtoSerializer.INSTANCE), child(9), child(10), child(11), child(12));
    }

    private static KSerializer child(int index) {
        return (KSerializer) CaptureManifest.childSerializers[index].getValue();
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen is passed to the CaptureManifest constructor unchanged, ahead of the thirteen
        // values.
        return new CaptureManifest(seen, (String) v[0], (String) v[1], (String) v[2], (Long) v[3], (ClientInfo) v[4], (String) v[5], (String) v[6],
                (Double) v[7], (GpsAnchorDto) v[8], (List) v[9], (List) v[10], (List) v[11], (List) v[12]);
    }

    @Override
    protected Object[] values(Object value) {
        CaptureManifest m = (CaptureManifest) value;
        return new Object[]{m.schema, m.sessionId, m.name, m.revision, m.client, m.experienceId, m.spaceId, m.standpointRadiusM, m.gpsAnchor,
                m.segments, m.standpoints, m.route, m.tags};
    }
}
