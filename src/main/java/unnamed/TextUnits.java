/*
 * Holds the default text size and turns em multipliers into concrete font sizes, keeping the unit
 * bits packed into the long value.
 */
package unnamed;

import kotlin.Unit;

public abstract class TextUnits {
    /**
     * Set once in the static block to 14 packed in sp units, and used in place of an unspecified
     * font size.
     */
    public static final long DefaultFontSize;
    
    /** Scales {@code fontSize} by an em {@code multiplier}; an unspecified font size falls back to the default. */
    public static final long scaleByEm(long fontSize, long multiplier) {
        if (TextUnitValue.isEm(multiplier)) {
            if (!TextUnitValue.isEm(fontSize)) {
                // The mask keeps only the unit-type bits. Zero means the font size is unspecified,
                // so the default is scaled instead.
                final long unitType = fontSize & 0xFF00000000L;
                if (unitType == 0L) {
                    final float factor = TextUnitValue.getValue(multiplier);
                    final long defaultSize = DefaultFontSize;
                    SpUnits.check(defaultSize);
                    // Example: a multiplier of 2 em with an unspecified font size gives 14 * 2 =
                    // 28, in the default size's unit.
                    return SpUnits.packFloat(TextUnitValue.getValue(defaultSize) * factor, 0xFF00000000L & defaultSize);
                }
                final float factor = TextUnitValue.getValue(multiplier);
                SpUnits.check(fontSize);
                // A font size that is not em keeps its own unit; only its number is multiplied by
                // the factor.
                return SpUnits.packFloat(TextUnitValue.getValue(fontSize) * factor, unitType);
            }
            Assertions.fail("Cannot convert Em to Px when style.fontSize is Em (" + TextUnitValue.toDisplayString(multiplier) + "). Please declare the style.fontSize with Sp units instead.");
            return 0L;
        }
        Assertions.require("The multiplier must be in em, but was " + TextUnitValue.toDisplayString(multiplier) + ".");
        return 0L;
    }
    
    static {
        DefaultFontSize = SpUnits.pack(14);
    }
}
