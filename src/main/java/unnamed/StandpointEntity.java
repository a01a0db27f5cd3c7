/*
 * An immutable record with 28 fields: ids, sequence and naming, arX/arY/arZ coordinates,
 * measurements, version and status data, server and remote sync fields, and timestamps. The full
 * constructor assigns every field. The masked constructor fills several fields with fixed defaults
 * and picks others from bits of defaultsMask before delegating to it. copy builds a new instance
 * from an original, choosing each replaceable field through mask. equals, hashCode and toString
 * each cover all 28 fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StandpointEntity {
    public final String id;
    public final String sessionId;
    public final String segmentId;
    public final int sequence;
    public final String name;
    public final String zone;
    public final int floorLevel;
    public final double arX, arY, arZ;
    public final double positionSpreadM;
    public final Double cameraHeightM;
    public final Double floorArY;
    public final Double floorAreaM2;
    public final String heightSource;
    public final String wallsJson;
    public final int version;
    public final Integer pendingVersion;
    public final LoadStatus status;
    public final String previewPath;
    public final String serverStage;
    public final Integer serverVersion;
    public final String serverFailure;
    public final boolean serverRetryable;
    public final boolean remote;
    public final Integer remoteVersion;
    public final long createdAt, updatedAt;

    /**
     * Stores every argument as given, with no checks; nullable boxed fields such as cameraHeightM
     * keep null.
     */
    public StandpointEntity(String id, String sessionId, String segmentId,
                            int sequence, String name, String zone, int floorLevel,
                            double arX, double arY, double arZ,
                            double positionSpreadM,
                            Double cameraHeightM, Double floorArY,
                            Double floorAreaM2, String heightSource,
                            String wallsJson, int version, Integer pendingVersion, LoadStatus status,
                            String previewPath, String serverStage,
                            Integer serverVersion,
                            String serverFailure, boolean serverRetryable, boolean remote,
                            Integer remoteVersion,
                            long createdAt, long updatedAt) {
        this.id = id;
        this.sessionId = sessionId;
        this.segmentId = segmentId;
        this.sequence = sequence;
        this.name = name;
        this.zone = zone;
        this.floorLevel = floorLevel;
        this.arX = arX;
        this.arY = arY;
        this.arZ = arZ;
        this.positionSpreadM = positionSpreadM;
        this.cameraHeightM = cameraHeightM;
        this.floorArY = floorArY;
        this.floorAreaM2 = floorAreaM2;
        this.heightSource = heightSource;
        this.wallsJson = wallsJson;
        this.version = version;
        this.pendingVersion = pendingVersion;
        this.status = status;
        this.previewPath = previewPath;
        this.serverStage = serverStage;
        this.serverVersion = serverVersion;
        this.serverFailure = serverFailure;
        this.serverRetryable = serverRetryable;
        this.remote = remote;
        this.remoteVersion = remoteVersion;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Constructor with defaults: set bits in {@code defaultsMask} replace zone, floorLevel, version and
     * remoteVersion with their defaults; status and remote follow from the mask alone.
     */
    public StandpointEntity(String id, String sessionId, String segmentId,
                            int sequence, String name, String zone, int floorLevel,
                            double arX, double arY, double arZ,
                            Double cameraHeightM, Double floorArY,
                            String heightSource, int version,
                            Integer remoteVersion, long createdAt, long updatedAt, int defaultsMask) {
        // Bit positions follow the full constructor's parameter positions: 0x20 is bit 5 for zone,
        // 0x40 bit 6 for floorLevel, 0x10000 bit 16 for version, 0x40000 bit 18 for status,
        // 0x1000000 bit 24 for remote and 0x2000000 bit 25 for remoteVersion. Whatever the mask,
        // positionSpreadM becomes 0, serverRetryable false, and floorAreaM2, wallsJson,
        // pendingVersion, previewPath, serverStage, serverVersion and serverFailure null. For
        // example, defaultsMask 0x10020 gives zone null and version 1, keeps floorLevel and
        // remoteVersion, and sets status COMPLETE and remote true.
        this(id, sessionId, segmentId, sequence, name, (defaultsMask & 0x20) != 0 ? null : zone,
                (defaultsMask & 0x40) != 0 ? 0 : floorLevel,
                arX, arY, arZ, 0d, cameraHeightM, floorArY, null, heightSource, null,
                (defaultsMask & 0x10000) != 0 ? 1 : version, null,
                (defaultsMask & 0x40000) != 0 ? LoadStatus.CAPTURING : LoadStatus.COMPLETE, null,
                null, null, null, false, (defaultsMask & 0x1000000) == 0,
                (defaultsMask & 0x2000000) != 0 ? null : remoteVersion, createdAt, updatedAt);
    }

    /**
     * Bits in changedMask use the full constructor's parameter positions: 2 segmentId, 4 name, 7
     * to 9 arX to arZ, 10 to 19 positionSpreadM through previewPath, and 27 updatedAt. status has
     * no argument, so a clear bit 18 resets it to COMPLETE. id, sessionId, sequence, zone,
     * floorLevel, createdAt and the server and remote fields always come from original. For
     * example, changedMask 0 replaces every listed field and sets status COMPLETE, while
     * changedMask 1 << 4 keeps the original name and replaces the rest.
     */
    public static StandpointEntity copy(
            StandpointEntity original,
            String segmentId,
            String name,
            double arX,
            double arY,
            double arZ,
            double positionSpreadM,
            Double cameraHeightM,
            Double floorArY,
            Double floorAreaM2,
            String heightSource,
            String wallsJson,
            int version,
            Integer pendingVersion,
            String previewPath,
            long updatedAt,
            int changedMask
    ) {
        // Arguments are passed in the full constructor's order, so each mask bit number equals the
        // position of the argument it guards; moving an argument means renumbering its bit.
        return new StandpointEntity(
                original.id, original.sessionId, mask(changedMask,
                original.segmentId, segmentId, 2),
                original.sequence, mask(changedMask, original.name, name, 4),
                original.zone, original.floorLevel, mask(changedMask, original.arX, arX, 7),
                mask(changedMask, original.arY, arY, 8),
                mask(changedMask, original.arZ, arZ, 9), mask(changedMask,
                original.positionSpreadM, positionSpreadM, 10),
                mask(changedMask, original.cameraHeightM, cameraHeightM, 11),
                mask(changedMask, original.floorArY, floorArY, 12),
                mask(changedMask, original.floorAreaM2, floorAreaM2, 13),
                mask(changedMask, original.heightSource, heightSource, 14),
                mask(changedMask, original.wallsJson, wallsJson, 15),
                mask(changedMask, original.version, version, 16),
                mask(changedMask, original.pendingVersion, pendingVersion, 17),
                mask(changedMask, original.status, LoadStatus.COMPLETE, 18),
                mask(changedMask, original.previewPath, previewPath, 19),
                original.serverStage, original.serverVersion, original.serverFailure,
                original.serverRetryable, original.remote, original.remoteVersion,
                original.createdAt, mask(changedMask, original.updatedAt, updatedAt, 27)
        );
    }

    // A set bit keeps the original value, a clear bit takes the replacement.
    private static <T> T mask(int changedMask, T original, T replacement, int bit) {
        // Java takes an int shift modulo 32, so only bits 0 to 31 can be addressed. Primitive
        // fields such as arX are boxed to fit T and unboxed on return.
        return (changedMask & (1 << bit)) != 0 ? original : replacement;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StandpointEntity)) return false;
        StandpointEntity o = (StandpointEntity) other;
        // The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, which matches Double.hashCode. The boxed Double fields go through
        // Intrinsics.areEqual and end in Double.equals, which follows the same rules. status is
        // compared by identity.
        return Intrinsics.areEqual(id, o.id) && Intrinsics.areEqual(sessionId, o.sessionId)
                && Intrinsics.areEqual(segmentId, o.segmentId) && sequence == o.sequence
                && Intrinsics.areEqual(name, o.name) && Intrinsics.areEqual(zone, o.zone)
                && floorLevel == o.floorLevel && Double.compare(arX, o.arX) == 0
                && Double.compare(arY, o.arY) == 0 && Double.compare(arZ, o.arZ) == 0
                && Double.compare(positionSpreadM, o.positionSpreadM) == 0
                && Intrinsics.areEqual(cameraHeightM, o.cameraHeightM) && Intrinsics.areEqual(floorArY, o.floorArY)
                && Intrinsics.areEqual(floorAreaM2, o.floorAreaM2) && Intrinsics.areEqual(heightSource, o.heightSource)
                && Intrinsics.areEqual(wallsJson, o.wallsJson) && version == o.version
                && Intrinsics.areEqual(pendingVersion, o.pendingVersion) && status == o.status
                && Intrinsics.areEqual(previewPath, o.previewPath) && Intrinsics.areEqual(serverStage, o.serverStage)
                && Intrinsics.areEqual(serverVersion, o.serverVersion) && Intrinsics.areEqual(serverFailure, o.serverFailure)
                && serverRetryable == o.serverRetryable && remote == o.remote
                && Intrinsics.areEqual(remoteVersion, o.remoteVersion)
                && createdAt == o.createdAt && updatedAt == o.updatedAt;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over all 28 fields in declaration order, starting from id's hash.
        // Nullable fields add 0 when null, but id, sessionId, segmentId, name and status are
        // dereferenced directly and throw NullPointerException when null. Instances that are equal
        // under equals therefore hash alike.
        int result = id.hashCode();
        result = 31 * result + sessionId.hashCode();
        result = 31 * result + segmentId.hashCode();
        result = 31 * result + sequence;
        result = 31 * result + name.hashCode();
        result = 31 * result + (zone != null ? zone.hashCode() : 0);
        result = 31 * result + floorLevel;
        result = 31 * result + Double.hashCode(arX);
        result = 31 * result + Double.hashCode(arY);
        result = 31 * result + Double.hashCode(arZ);
        result = 31 * result + Double.hashCode(positionSpreadM);
        result = 31 * result + (cameraHeightM != null ? cameraHeightM.hashCode() : 0);
        result = 31 * result + (floorArY != null ? floorArY.hashCode() : 0);
        result = 31 * result + (floorAreaM2 != null ? floorAreaM2.hashCode() : 0);
        result = 31 * result + (heightSource != null ? heightSource.hashCode() : 0);
        result = 31 * result + (wallsJson != null ? wallsJson.hashCode() : 0);
        result = 31 * result + version;
        result = 31 * result + (pendingVersion != null ? pendingVersion.hashCode() : 0);
        result = 31 * result + status.hashCode();
        result = 31 * result + (previewPath != null ? previewPath.hashCode() : 0);
        result = 31 * result + (serverStage != null ? serverStage.hashCode() : 0);
        result = 31 * result + (serverVersion != null ? serverVersion.hashCode() : 0);
        result = 31 * result + (serverFailure != null ? serverFailure.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(serverRetryable);
        result = 31 * result + Boolean.hashCode(remote);
        result = 31 * result + (remoteVersion != null ? remoteVersion.hashCode() : 0);
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + Long.hashCode(updatedAt);
        return result;
    }

    @Override
    public String toString() {
        // Lists all 28 fields in declaration order, including the full wallsJson string, and
        // prints null fields as "null".
        return "StandpointEntity(id=" + id + ", sessionId=" + sessionId + ", segmentId=" + segmentId
                + ", sequence=" + sequence + ", name=" + name + ", zone=" + zone
                + ", floorLevel=" + floorLevel + ", arX=" + arX + ", arY=" + arY + ", arZ=" + arZ
                + ", positionSpreadM=" + positionSpreadM + ", cameraHeightM=" + cameraHeightM
                + ", floorArY=" + floorArY + ", floorAreaM2=" + floorAreaM2
                + ", heightSource=" + heightSource + ", wallsJson=" + wallsJson
                + ", version=" + version + ", pendingVersion=" + pendingVersion
                + ", status=" + status + ", previewPath=" + previewPath
                + ", serverStage=" + serverStage + ", serverVersion=" + serverVersion
                + ", serverFailure=" + serverFailure + ", serverRetryable=" + serverRetryable
                + ", remote=" + remote + ", remoteVersion=" + remoteVersion
                + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ")";
    }
}
