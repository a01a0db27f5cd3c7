package unnamed;

/**
 * Immutable value type; toString labels a, b, c and d as offsetDeg, spreadDeg, samples and
 * reference.
 */
public final class NorthDto {
    public static final SerializerHolder Companion = new SerializerHolder(NorthDtoSerializer.INSTANCE);
    public final double a;
    public final double b;
    public final int c;
    public final String d;

    public NorthDto(double a, double b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NorthDto)) {
                return false;
            }
            NorthDto northDto = (NorthDto) obj;
            // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which keeps
            // equals consistent with hashCode.
            if (Double.compare(this.a, northDto.a) == 0) {
                return Double.compare(this.b, northDto.b) == 0 && this.c == northDto.c && Equality.areEqual(this.d, northDto.d);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.d.hashCode() + CanvasRestorer.combine(this.c, HashUtils.mix(this.b, Double.hashCode(this.a) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "NorthDto(offsetDeg=" + this.a + ", spreadDeg=" + this.b + ", samples=" + this.c + ", reference=" + this.d + ')';
    }

    /**
     * Deserializing constructor: seenFields must have all four low bits set (15), one bit per
     * field, or the missing fields are reported.
     */
    public NorthDto(int seenFields, double a, double b, int c, String d) {
        if ((seenFields & 15) != 15) {
            CoroutineUtils.throwMissingFields(seenFields, 15, NorthDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
