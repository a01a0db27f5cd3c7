/*
 * Serializable GPS anchor with latitude, longitude, an optional altitude, an accuracy and a sample
 * count. The first constructor builds it directly. The second takes a presence bitmask from
 * deserialization and requires all five fields. equals, hashCode and toString cover every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GpsAnchorDto {
    public static final SerializerHolder Companion = new SerializerHolder(GpsAnchorDtoSerializer.INSTANCE);
    /**
     * Boxed so it may be null. equals treats null as its own value, and hashCode counts it as 0.
     */
    public final Double altitudeM;
    public final double lat;
    public final double lon;
    public final double accuracyM;
    public final int samples;

    public GpsAnchorDto(double lat, double lon, Double altitudeM, double accuracyM, int samples) {
        this.lat = lat;
        this.lon = lon;
        this.altitudeM = altitudeM;
        this.accuracyM = accuracyM;
        this.samples = samples;
    }

    public GpsAnchorDto(int seen, double lat, double lon, Double altitudeM, double accuracyM, int samples) {
        // 31 sets bits 0 to 4, one for each field, so any missing field fails. For example, seen =
        // 15 (samples absent) gives 15 & 31 = 15, not 31. altitudeM must be present too, though
        // its value may be null.
        if (31 != (seen & 31)) {
            CoroutineUtils.throwMissingFields(seen, 31, GpsAnchorDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
        this.altitudeM = altitudeM;
        this.accuracyM = accuracyM;
        this.samples = samples;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsAnchorDto)) {
            return false;
        }
        GpsAnchorDto gpsAnchorDto = (GpsAnchorDto) obj;
        // Unlike ==, Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return Double.compare(this.lat, gpsAnchorDto.lat) == 0 && Double.compare(this.lon, gpsAnchorDto.lon) == 0 && Intrinsics.areEqual(this.altitudeM, gpsAnchorDto.altitudeM) && Double.compare(this.accuracyM, gpsAnchorDto.accuracyM) == 0 && this.samples == gpsAnchorDto.samples;
    }

    @Override
    public final int hashCode() {
        int hashCode = Double.hashCode(this.lat) * 31;
        int combineDouble = HashUtils.combineDouble(this.lon, hashCode, 31);
        Double altitude = this.altitudeM;
        int withAltitude = (combineDouble + (altitude == null ? 0 : altitude.hashCode())) * 31;
        int combineDouble2 = HashUtils.combineDouble(this.accuracyM, withAltitude, 31);
        return Integer.hashCode(this.samples) + combineDouble2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GpsAnchorDto(lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", altitudeM=");
        sb.append(this.altitudeM);
        DoubleHelpers.append(sb, ", accuracyM=", this.accuracyM, ", samples=");
        sb.append(this.samples);
        sb.append(")");
        return sb.toString();
    }
}
