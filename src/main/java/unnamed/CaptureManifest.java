/*
 * Holds an immutable capture manifest: a schema string, session and name fields, a revision,
 * client info, an optional experience, space and GPS anchor, a standpoint radius and four lists.
 * One constructor is for direct creation and fixes the schema to the default string. The other
 * takes a bitmask of the fields that were present, rejects input that lacks required fields
 * (reported against CaptureManifestSerializer's descriptor) and fills absent optional fields with
 * defaults. equals, hashCode and toString cover all thirteen fields. The static childSerializers
 * array holds lazily created serializers for the four list fields.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureManifest {
    public static final ManifestCompanion Companion = new ManifestCompanion();
    public static final Lazy[] childSerializers;
    public final double standpointRadiusM;
    public final GpsAnchorDto gpsAnchor;
    public final String spaceId;
    public final ClientInfo client;
    public final long revision;
    public final List tags;
    public final List route;
    public final String schema;
    public final List standpoints;
    public final String experienceId;
    public final List segments;
    public final String name;
    public final String sessionId;

    public CaptureManifest(String sessionId, String name, long revision, ClientInfo client, String experienceId, String spaceId, double standpointRadiusM, GpsAnchorDto gpsAnchorDto, List segments, List standpoints, List route, List tags) {
        // The direct constructor never accepts a schema, so every manifest built here carries the
        // default schema string.
        this.schema = "bravebex.capture/1";
        this.sessionId = sessionId;
        this.name = name;
        this.revision = revision;
        this.client = client;
        this.experienceId = experienceId;
        this.spaceId = spaceId;
        this.standpointRadiusM = standpointRadiusM;
        this.gpsAnchor = gpsAnchorDto;
        this.segments = segments;
        this.standpoints = standpoints;
        this.route = route;
        this.tags = tags;
    }

    public CaptureManifest(int seen, String schema, String sessionId, String name, long revision, ClientInfo clientInfo, String experienceId, String spaceId, double standpointRadiusM, GpsAnchorDto gpsAnchorDto, List segments, List standpoints, List route, List tags) {
        // Bit n of seen marks that the parameter at position n after seen was present. 7838 has
        // bits 1 to 4, 7 and 9 to 12 set, so sessionId, name, revision, client, standpointRadiusM,
        // segments, standpoints, route and tags are required. For example, seen = 7839 passes,
        // while seen = 7836 (sessionId missing) fails because 7836 & 7838 is 7836, not 7838.
        if (7838 != (seen & 7838)) {
            CoroutineUtils.throwMissingFields(seen, 7838, CaptureManifestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 covers schema; when it is clear, the default schema string is used, the same value
        // the direct constructor sets.
        if ((seen & 1) == 0) {
            this.schema = "bravebex.capture/1";
        } else {
            this.schema = schema;
        }
        this.sessionId = sessionId;
        this.name = name;
        this.revision = revision;
        this.client = clientInfo;
        // Bits 5, 6 and 8 (values 32, 64 and 256) mark the optional experienceId, spaceId and
        // gpsAnchor, which default to null when absent.
        if ((seen & 32) == 0) {
            this.experienceId = null;
        } else {
            this.experienceId = experienceId;
        }
        if ((seen & 64) == 0) {
            this.spaceId = null;
        } else {
            this.spaceId = spaceId;
        }
        this.standpointRadiusM = standpointRadiusM;
        if ((seen & 256) == 0) {
            this.gpsAnchor = null;
        } else {
            this.gpsAnchor = gpsAnchorDto;
        }
        this.segments = segments;
        this.standpoints = standpoints;
        this.route = route;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureManifest)) {
            return false;
        }
        CaptureManifest captureManifest = (CaptureManifest) obj;
        // The double is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // Other fields use null-safe areEqual, and list equality depends on each list's own
        // equals.
        return Intrinsics.areEqual(this.schema, captureManifest.schema) && Intrinsics.areEqual(this.sessionId, captureManifest.sessionId) && Intrinsics.areEqual(this.name, captureManifest.name) && this.revision == captureManifest.revision && Intrinsics.areEqual(this.client, captureManifest.client) && Intrinsics.areEqual(this.experienceId, captureManifest.experienceId) && Intrinsics.areEqual(this.spaceId, captureManifest.spaceId) && Double.compare(this.standpointRadiusM, captureManifest.standpointRadiusM) == 0 && Intrinsics.areEqual(this.gpsAnchor, captureManifest.gpsAnchor) && Intrinsics.areEqual(this.segments, captureManifest.segments) && Intrinsics.areEqual(this.standpoints, captureManifest.standpoints) && Intrinsics.areEqual(this.route, captureManifest.route) && Intrinsics.areEqual(this.tags, captureManifest.tags);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, and the running value is multiplied by 31 at
        // each step. schema, client and tags are dereferenced directly, so a null in any of them
        // throws; the three nullable fields add 0 when null.
        int combineString = CanvasRestorer.combineString(this.name, CanvasRestorer.combineString(this.sessionId, this.schema.hashCode() * 31, 31), 31);
        int combineLong = CanvasRestorer.combineLong(this.revision, combineString, 31);
        int hashCode = (this.client.hashCode() + combineLong) * 31;
        String experienceId = this.experienceId;
        int hashCode2 = (hashCode + (experienceId == null ? 0 : experienceId.hashCode())) * 31;
        String spaceId = this.spaceId;
        int combineDouble = HashUtils.combineDouble(this.standpointRadiusM, (hashCode2 + (spaceId == null ? 0 : spaceId.hashCode())) * 31, 31);
        GpsAnchorDto gpsAnchorDto = this.gpsAnchor;
        return this.tags.hashCode() + HashUtils.combineList(this.route, HashUtils.combineList(this.standpoints, HashUtils.combineList(this.segments, (combineDouble + (gpsAnchorDto != null ? gpsAnchorDto.hashCode() : 0)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CanvasRestorer.newBuilder("CaptureManifest(schema=", this.schema, ", sessionId=", this.sessionId, ", name=");
        sb.append(this.name);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", client=");
        sb.append(this.client);
        sb.append(", experienceId=");
        sb.append(this.experienceId);
        sb.append(", spaceId=");
        sb.append(this.spaceId);
        sb.append(", standpointRadiusM=");
        sb.append(this.standpointRadiusM);
        sb.append(", gpsAnchor=");
        sb.append(this.gpsAnchor);
        sb.append(", segments=");
        sb.append(this.segments);
        sb.append(", standpoints=");
        sb.append(this.standpoints);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(")");
        return sb.toString();
    }

    static {
        // With PUBLICATION mode, concurrent first reads may each run the factory, but only one
        // result is published. Indices 0 to 8 are null, and indices 9 to 12 match the positions of
        // segments, standpoints, route and tags.
        LazyFactory lazyFactory = new LazyFactory((byte) 23);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, TextStyles.lazy(lazyMode, lazyFactory), TextStyles.lazy(lazyMode, new LazyFactory((byte) 24)), TextStyles.lazy(lazyMode, new LazyFactory((byte) 25)), TextStyles.lazy(lazyMode, new LazyFactory((byte) 26))};
    }
}
