/*
 * Holds one immutable capture record with value semantics: equals, hashCode and toString all cover
 * the 38 fields in declaration order. Its values include identity and grouping fields and the
 * image file with its size and dimensions. They also include fx, fy, cx, cy, the qx to qw set, a
 * position, three angles in degrees, optional depth and quality readings, a capture time and
 * upload fields. The full constructor stores every value as given. The second takes bit masks that
 * null out chosen optional values, and it always starts the upload fields at PENDING, no URL, zero
 * bytes and no error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShotEntity {
    public final String id;
    public final String standpointId;
    public final int version;
    public final int targetId;
    public final int ring;
    public final String filePath;
    public final long bytes;
    public final int width;
    public final int height;
    public final double fx;
    public final double fy;
    public final double cx;
    public final double cy;
    public final double qx;
    public final double qy;
    public final double qz;
    public final double qw;
    public final double px;
    public final double py;
    public final double pz;
    public final double yawDeg;
    public final double pitchDeg;
    public final double rollDeg;
    /**
     * Boxed and String types mark the optional values: from depthPath through headingDeg each may
     * be null, and the second constructor can force any of them to null.
     */
    public final String depthPath;
    public final Integer depthWidth;
    public final Integer depthHeight;
    public final Double sharpness;
    public final Double meanLuma;
    public final Double clippedHigh;
    public final Double clippedLow;
    public final Long exposureTimeNs;
    public final Integer iso;
    public final Double headingDeg;
    public final long capturedAt;
    /**
     * The short constructor fixes the upload fields at PENDING, null, 0 and null, so only the full
     * constructor sets other upload values.
     */
    public final UploadState uploadState;
    public final String uploadUrl;
    public final long uploadedBytes;
    public final String uploadError;

    public ShotEntity(String id, String standpointId, int version, int targetId, int ring, String filePath,
            long bytes, int width, int height, double fx, double fy, double cx, double cy, double qx, double qy,
            double qz, double qw, double px, double py, double pz, double yawDeg, double pitchDeg, double rollDeg,
            String depthPath, Integer depthWidth, Integer depthHeight, Double sharpness, Double meanLuma,
            Double clippedHigh, Double clippedLow, Long exposureTimeNs, Integer iso, Double headingDeg,
            long capturedAt, UploadState uploadState, String uploadUrl, long uploadedBytes, String uploadError) {
        // Stores each argument as given, without validation.
        this.id = id;
        this.standpointId = standpointId;
        this.version = version;
        this.targetId = targetId;
        this.ring = ring;
        this.filePath = filePath;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.fx = fx;
        this.fy = fy;
        this.cx = cx;
        this.cy = cy;
        this.qx = qx;
        this.qy = qy;
        this.qz = qz;
        this.qw = qw;
        this.px = px;
        this.py = py;
        this.pz = pz;
        this.yawDeg = yawDeg;
        this.pitchDeg = pitchDeg;
        this.rollDeg = rollDeg;
        this.depthPath = depthPath;
        this.depthWidth = depthWidth;
        this.depthHeight = depthHeight;
        this.sharpness = sharpness;
        this.meanLuma = meanLuma;
        this.clippedHigh = clippedHigh;
        this.clippedLow = clippedLow;
        this.exposureTimeNs = exposureTimeNs;
        this.iso = iso;
        this.headingDeg = headingDeg;
        this.capturedAt = capturedAt;
        this.uploadState = uploadState;
        this.uploadUrl = uploadUrl;
        this.uploadedBytes = uploadedBytes;
        this.uploadError = uploadError;
    }

    // A set bit in the masks makes the matching optional argument fall back to null.
    public ShotEntity(String id, String standpointId, int version, int targetId, int ring, String filePath,
            long bytes, int width, int height, double fx, double fy, double cx, double cy, double qx, double qy,
            double qz, double qw, double px, double py, double pz, double yawDeg, double pitchDeg, double rollDeg,
            String depthPath, Integer depthWidth, Integer depthHeight, Double sharpness, Double meanLuma,
            Double clippedHigh, Double clippedLow, Long exposureTimeNs, Integer iso, Double headingDeg,
            long capturedAt, int defaultsMask, int defaultsMask2) {
        // Bits 23 through 31 of defaultsMask (0x800000 up to 0x80000000) map in order to
        // depthPath, depthWidth, depthHeight, sharpness, meanLuma, clippedHigh, clippedLow,
        // exposureTimeNs and iso. Bit 0 of defaultsMask2 maps to headingDeg. For example,
        // defaultsMask 0x1800000 nulls only depthPath and depthWidth, lower bits are ignored, and
        // the 0x80000000 test reads the sign bit, so any negative defaultsMask nulls iso.
        this(id, standpointId, version, targetId, ring, filePath, bytes, width, height, fx, fy, cx, cy, qx, qy,
                qz, qw, px, py, pz, yawDeg, pitchDeg, rollDeg,
                (defaultsMask & 0x800000) != 0 ? null : depthPath,
                (defaultsMask & 0x1000000) != 0 ? null : depthWidth,
                (defaultsMask & 0x2000000) != 0 ? null : depthHeight,
                (defaultsMask & 0x4000000) != 0 ? null : sharpness,
                (defaultsMask & 0x8000000) != 0 ? null : meanLuma,
                (defaultsMask & 0x10000000) != 0 ? null : clippedHigh,
                (defaultsMask & 0x20000000) != 0 ? null : clippedLow,
                (defaultsMask & 0x40000000) != 0 ? null : exposureTimeNs,
                (defaultsMask & 0x80000000) != 0 ? null : iso,
                (defaultsMask2 & 1) != 0 ? null : headingDeg,
                capturedAt, UploadState.PENDING, null, 0L, null);
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference returns true at once, and any non-ShotEntity, including null, is
        // unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShotEntity)) {
            return false;
        }
        ShotEntity other = (ShotEntity) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(standpointId, other.standpointId)) {
            return false;
        }
        if (version != other.version) {
            return false;
        }
        if (targetId != other.targetId) {
            return false;
        }
        if (ring != other.ring) {
            return false;
        }
        if (!Intrinsics.areEqual(filePath, other.filePath)) {
            return false;
        }
        if (bytes != other.bytes) {
            return false;
        }
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        // Doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike with ==.
        if (Double.compare(fx, other.fx) != 0) {
            return false;
        }
        if (Double.compare(fy, other.fy) != 0) {
            return false;
        }
        if (Double.compare(cx, other.cx) != 0) {
            return false;
        }
        if (Double.compare(cy, other.cy) != 0) {
            return false;
        }
        if (Double.compare(qx, other.qx) != 0) {
            return false;
        }
        if (Double.compare(qy, other.qy) != 0) {
            return false;
        }
        if (Double.compare(qz, other.qz) != 0) {
            return false;
        }
        if (Double.compare(qw, other.qw) != 0) {
            return false;
        }
        if (Double.compare(px, other.px) != 0) {
            return false;
        }
        if (Double.compare(py, other.py) != 0) {
            return false;
        }
        if (Double.compare(pz, other.pz) != 0) {
            return false;
        }
        if (Double.compare(yawDeg, other.yawDeg) != 0) {
            return false;
        }
        if (Double.compare(pitchDeg, other.pitchDeg) != 0) {
            return false;
        }
        if (Double.compare(rollDeg, other.rollDeg) != 0) {
            return false;
        }
        // Optional values go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals.
        if (!Intrinsics.areEqual(depthPath, other.depthPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(depthWidth, other.depthWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(depthHeight, other.depthHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(sharpness, other.sharpness)) {
            return false;
        }
        if (!Intrinsics.areEqual(meanLuma, other.meanLuma)) {
            return false;
        }
        if (!Intrinsics.areEqual(clippedHigh, other.clippedHigh)) {
            return false;
        }
        if (!Intrinsics.areEqual(clippedLow, other.clippedLow)) {
            return false;
        }
        if (!Intrinsics.areEqual(exposureTimeNs, other.exposureTimeNs)) {
            return false;
        }
        if (!Intrinsics.areEqual(iso, other.iso)) {
            return false;
        }
        if (!Intrinsics.areEqual(headingDeg, other.headingDeg)) {
            return false;
        }
        if (capturedAt != other.capturedAt) {
            return false;
        }
        // uploadState is compared by reference.
        if (uploadState != other.uploadState) {
            return false;
        }
        if (!Intrinsics.areEqual(uploadUrl, other.uploadUrl)) {
            return false;
        }
        if (uploadedBytes != other.uploadedBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(uploadError, other.uploadError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash folds each field in declaration order, with 31 passed to every step. id
        // here and uploadState below are dereferenced without a null check, so both must be
        // non-null for hashing.
        int result = id.hashCode() * 31;
        result = CanvasRestorer.hashString(standpointId, result, 31);
        result = CanvasRestorer.hashInt(version, result, 31);
        result = CanvasRestorer.hashInt(targetId, result, 31);
        result = CanvasRestorer.hashInt(ring, result, 31);
        result = CanvasRestorer.hashString(filePath, result, 31);
        result = CanvasRestorer.hashLong(bytes, result, 31);
        result = CanvasRestorer.hashInt(width, result, 31);
        result = CanvasRestorer.hashInt(height, result, 31);
        result = HashUtils.combineDouble(fx, result, 31);
        result = HashUtils.combineDouble(fy, result, 31);
        result = HashUtils.combineDouble(cx, result, 31);
        result = HashUtils.combineDouble(cy, result, 31);
        result = HashUtils.combineDouble(qx, result, 31);
        result = HashUtils.combineDouble(qy, result, 31);
        result = HashUtils.combineDouble(qz, result, 31);
        result = HashUtils.combineDouble(qw, result, 31);
        result = HashUtils.combineDouble(px, result, 31);
        result = HashUtils.combineDouble(py, result, 31);
        result = HashUtils.combineDouble(pz, result, 31);
        result = HashUtils.combineDouble(yawDeg, result, 31);
        result = HashUtils.combineDouble(pitchDeg, result, 31);
        result = HashUtils.combineDouble(rollDeg, result, 31);
        // A null optional value adds 0 before the multiply, so with a null depthPath a running
        // result r simply becomes r * 31.
        result = (result + (depthPath == null ? 0 : depthPath.hashCode())) * 31;
        result = (result + (depthWidth == null ? 0 : depthWidth.hashCode())) * 31;
        result = (result + (depthHeight == null ? 0 : depthHeight.hashCode())) * 31;
        result = (result + (sharpness == null ? 0 : sharpness.hashCode())) * 31;
        result = (result + (meanLuma == null ? 0 : meanLuma.hashCode())) * 31;
        result = (result + (clippedHigh == null ? 0 : clippedHigh.hashCode())) * 31;
        result = (result + (clippedLow == null ? 0 : clippedLow.hashCode())) * 31;
        result = (result + (exposureTimeNs == null ? 0 : exposureTimeNs.hashCode())) * 31;
        result = (result + (iso == null ? 0 : iso.hashCode())) * 31;
        result = (result + (headingDeg == null ? 0 : headingDeg.hashCode())) * 31;
        result = CanvasRestorer.hashLong(capturedAt, result, 31);
        result = (uploadState.hashCode() + result) * 31;
        result = (result + (uploadUrl == null ? 0 : uploadUrl.hashCode())) * 31;
        result = CanvasRestorer.hashLong(uploadedBytes, result, 31);
        // The last field is added without a final multiply by 31.
        return result + (uploadError != null ? uploadError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output starts with "ShotEntity(id=" and lists every field in declaration order as
        // name=value pairs joined by commas, ending with ")".
        StringBuilder builder = CanvasRestorer.startBuilder("ShotEntity(id=", id, ", standpointId=", standpointId, ", version=");
        builder.append(version);
        builder.append(", targetId=");
        builder.append(targetId);
        builder.append(", ring=");
        builder.append(ring);
        builder.append(", filePath=");
        builder.append(filePath);
        builder.append(", bytes=");
        builder.append(bytes);
        builder.append(", width=");
        builder.append(width);
        builder.append(", height=");
        builder.append(height);
        builder.append(", fx=");
        builder.append(fx);
        // DoubleHelpers.append takes a label, its value and the next label, and the following line
        // appends the value for that next label.
        DoubleHelpers.append(builder, ", fy=", fy, ", cx=");
        builder.append(cx);
        DoubleHelpers.append(builder, ", cy=", cy, ", qx=");
        builder.append(qx);
        DoubleHelpers.append(builder, ", qy=", qy, ", qz=");
        builder.append(qz);
        DoubleHelpers.append(builder, ", qw=", qw, ", px=");
        builder.append(px);
        DoubleHelpers.append(builder, ", py=", py, ", pz=");
        builder.append(pz);
        DoubleHelpers.append(builder, ", yawDeg=", yawDeg, ", pitchDeg=");
        builder.append(pitchDeg);
        DoubleHelpers.append(builder, ", rollDeg=", rollDeg, ", depthPath=");
        // Null optional values are printed as the text null by StringBuilder.append.
        return builder.append(depthPath).append(", depthWidth=").append(depthWidth).append(", depthHeight=").append(depthHeight)
                .append(", sharpness=").append(sharpness).append(", meanLuma=").append(meanLuma).append(", clippedHigh=").append(clippedHigh)
                .append(", clippedLow=").append(clippedLow).append(", exposureTimeNs=").append(exposureTimeNs).append(", iso=").append(iso)
                .append(", headingDeg=").append(headingDeg).append(", capturedAt=").append(capturedAt).append(", uploadState=").append(uploadState)
                .append(", uploadUrl=").append(uploadUrl).append(", uploadedBytes=").append(uploadedBytes).append(", uploadError=")
                .append(uploadError).append(")").toString();
    }
}
