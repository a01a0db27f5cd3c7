/*
 * Immutable record of a north offset with value-based equals, hashCode and toString. A second
 * constructor for deserialization takes a bitmask of the fields that were read and rejects
 * incomplete input before any field is assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value type: the north offset, its spread, the sample count and the reference.
 */
public final class NorthDto {
    /**
     * Exposes NorthDtoSerializer through a SerializerHolder for code that needs the serializer.
     */
    public static final SerializerHolder Companion = new SerializerHolder(NorthDtoSerializer.INSTANCE);
    public final double offsetDeg;
    public final double spreadDeg;
    public final int samples;
    public final String reference;

    public NorthDto(double offsetDeg, double spreadDeg, int samples, String reference) {
        this.offsetDeg = offsetDeg;
        this.spreadDeg = spreadDeg;
        this.samples = samples;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NorthDto)) {
                return false;
            }
            NorthDto northDto = (NorthDto) obj;
            // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
            // which matches the Double.hashCode used in hashCode.
            if (Double.compare(this.offsetDeg, northDto.offsetDeg) == 0) {
                return Double.compare(this.spreadDeg, northDto.spreadDeg) == 0 && this.samples == northDto.samples && Intrinsics.areEqual(this.reference, northDto.reference);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + CanvasRestorer.combine(this.samples, HashUtils.mix(this.spreadDeg, Double.hashCode(this.offsetDeg) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "NorthDto(offsetDeg=" + this.offsetDeg + ", spreadDeg=" + this.spreadDeg + ", samples=" + this.samples + ", reference=" + this.reference + ')';
    }

    public NorthDto(int seenFields, double offsetDeg, double spreadDeg, int samples, String reference) {
        // Bits 0 to 3 stand for the four fields. A value of 15 means all four were read; 7 means
        // reference was missing and raises the missing-fields error.
        if ((seenFields & 15) != 15) {
            CoroutineUtils.throwMissingFields(seenFields, 15, NorthDtoSerializer.INSTANCE.getDescriptor());
            // Marks the branch as ending for the compiler; if the helper ever returned, this line
            // would throw a NullPointerException.
            throw null;
        }
        this.offsetDeg = offsetDeg;
        this.spreadDeg = spreadDeg;
        this.samples = samples;
        this.reference = reference;
    }
}
