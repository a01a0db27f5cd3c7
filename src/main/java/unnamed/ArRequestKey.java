package unnamed;

public final class ArRequestKey {
    public final TextLayoutInput state;

    public ArRequestKey(TextLayoutInput paragraphStyle) {
        this.state = paragraphStyle;
    }

    /**
     * Compares b with c() and j with PackedConstraints.b rather than equals or ==. hashCode must only mix values
     * these checks treat as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArRequestKey)) return false;

        TextLayoutInput a = this.state;
        TextLayoutInput b = ((ArRequestKey) other).state;

        return IntrinsicsHelpers.areEqual(a.a, b.a)
                && a.b.c(b.b)
                && IntrinsicsHelpers.areEqual(a.c, b.c)
                && a.d == b.d
                && a.e == b.e
                && a.f == b.f
                && IntrinsicsHelpers.areEqual(a.g, b.g)
                && a.h == b.h
                && a.i == b.i
                && PackedConstraints.b(a.j, b.j);
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 at each step, and the order of the steps changes the result. The
        // optional span-style fields add 0 when null, but p.a, p.g, p.h and p.i are dereferenced
        // and must be non-null.
        TextLayoutInput p = this.state;
        int textHash = p.a.hashCode() * 31;

        TextLayoutStyle tStyle = p.b;
        // Hashes the span-style fields of p.b field by field. This stays consistent with equals
        // only while b.c compares at least these fields.
        SpanStyleFields spanStyle = tStyle.a;
        long sp = spanStyle.b;
        int res = Long.hashCode(sp) * 31;

        FontWeightValue weight = spanStyle.c;
        res = (res + (weight != null ? weight.f : 0)) * 31;
        FontStyleValue styleValue = spanStyle.d;
        res = (res + (styleValue != null ? Integer.hashCode(styleValue.a) : 0)) * 31;
        FontSynthesisValue synthesis = spanStyle.e;
        res = (res + (synthesis != null ? Integer.hashCode(synthesis.a) : 0)) * 31;
        FontFamilyHash family = spanStyle.f;
        res = (res + (family != null ? family.hashCode() : 0)) * 31;
        String settings = spanStyle.g;
        res = (res + (settings != null ? settings.hashCode() : 0)) * 31;
        res = HashSteps.d(spanStyle.h, res, 31);
        BaselineShiftValue shift = spanStyle.i;
        res = (res + (shift != null ? Float.hashCode(shift.a) : 0)) * 31;
        GeometricTransformHash transform = spanStyle.j;
        res = (res + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleListValue locales = spanStyle.k;
        res = (res + (locales != null ? locales.f.hashCode() : 0)) * 31;
        long background = spanStyle.l;
        res = HashSteps.d(background, res, 31);
        PlatformSpanStyleHash platformStyle = spanStyle.o;
        res = (res + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;

        res = (tStyle.b.hashCode() + res) * 31;
        PlatformTextStyleHash platformParams = tStyle.c;
        // The hash of p.a, taken at the start, is folded in only here, after the text-style part.
        res = (res + (platformParams != null ? platformParams.hashCode() : 0) + textHash) * 31;
        res = DataClassHashes.combineBoolean((DataClassHashes.combineList(p.c, res, 31) + p.d) * 31, 31, p.e);
        res = HashSteps.c(p.f, res, 31);

        res = (p.g.hashCode() + res) * 31;
        res = (p.h.hashCode() + res) * 31;
        res = (p.i.hashCode() + res) * 31;
        return Long.hashCode(p.j) + res;
    }
}
