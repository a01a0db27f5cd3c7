package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArRequestKey {
    public final TextLayoutInput state;

    public ArRequestKey(TextLayoutInput paragraphStyle) {
        this.state = paragraphStyle;
    }

    /**
     * Compares style with hasSameLayoutAffectingAttributes() and constraints with PackedConstraints.sameConstraints rather than equals or ==. hashCode must only mix values
     * these checks treat as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArRequestKey)) return false;

        TextLayoutInput a = this.state;
        TextLayoutInput b = ((ArRequestKey) other).state;

        return Intrinsics.areEqual(a.text, b.text)
                && a.style.hasSameLayoutAffectingAttributes(b.style)
                && Intrinsics.areEqual(a.placeholders, b.placeholders)
                && a.maxLines == b.maxLines
                && a.softWrap == b.softWrap
                && a.textOverflow == b.textOverflow
                && Intrinsics.areEqual(a.density, b.density)
                && a.layoutDirection == b.layoutDirection
                && a.fontFamilyResolver == b.fontFamilyResolver
                && PackedConstraints.sameConstraints(a.constraints, b.constraints);
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 at each step, and the order of the steps changes the result. The
        // optional span-style fields add 0 when null, but p.text, p.density, p.layoutDirection and p.fontFamilyResolver are dereferenced
        // and must be non-null.
        TextLayoutInput p = this.state;
        int textHash = p.text.hashCode() * 31;

        TextLayoutStyle tStyle = p.style;
        // Hashes the span-style fields of p.style field by field. This stays consistent with equals
        // only while hasSameLayoutAffectingAttributes compares at least these fields.
        SpanStyleFields spanStyle = tStyle.spanStyle;
        long sp = spanStyle.fontSize;
        int res = Long.hashCode(sp) * 31;

        FontWeightValue weight = spanStyle.fontWeight;
        res = (res + (weight != null ? weight.weight : 0)) * 31;
        FontStyleValue styleValue = spanStyle.fontStyle;
        res = (res + (styleValue != null ? Integer.hashCode(styleValue.value) : 0)) * 31;
        FontSynthesisValue synthesis = spanStyle.fontSynthesis;
        res = (res + (synthesis != null ? Integer.hashCode(synthesis.value) : 0)) * 31;
        FontFamilyHash family = spanStyle.fontFamily;
        res = (res + (family != null ? family.hashCode() : 0)) * 31;
        String settings = spanStyle.fontFeatureSettings;
        res = (res + (settings != null ? settings.hashCode() : 0)) * 31;
        res = HashSteps.combineLong(spanStyle.letterSpacing, res, 31);
        BaselineShiftValue shift = spanStyle.baselineShift;
        res = (res + (shift != null ? Float.hashCode(shift.multiplier) : 0)) * 31;
        GeometricTransformHash transform = spanStyle.textGeometricTransform;
        res = (res + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleListValue locales = spanStyle.localeList;
        res = (res + (locales != null ? locales.localeList.hashCode() : 0)) * 31;
        long background = spanStyle.background;
        res = HashSteps.combineLong(background, res, 31);
        PlatformSpanStyleHash platformStyle = spanStyle.platformStyle;
        res = (res + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;

        res = (tStyle.paragraphStyle.hashCode() + res) * 31;
        PlatformTextStyleHash platformParams = tStyle.platformStyle;
        // The hash of p.text, taken at the start, is folded in only here, after the text-style part.
        res = (res + (platformParams != null ? platformParams.hashCode() : 0) + textHash) * 31;
        res = DataClassHashes.combineBoolean((HashUtils.combineList(p.placeholders, res, 31) + p.maxLines) * 31, 31, p.softWrap);
        res = HashSteps.combineInt(p.textOverflow, res, 31);

        res = (p.density.hashCode() + res) * 31;
        res = (p.layoutDirection.hashCode() + res) * 31;
        res = (p.fontFamilyResolver.hashCode() + res) * 31;
        return Long.hashCode(p.constraints) + res;
    }
}
