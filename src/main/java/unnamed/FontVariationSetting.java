/*
 * Font variation setting whose axis is always the weight axis "wght". It holds an integer value
 * that getValue widens to float. Equality and hashCode use only the value, and toString formats it
 * in a fixed FontVariation.Setting form.
 */
package unnamed;

public final class FontVariationSetting {

    public final int value;

    public FontVariationSetting(int i) {
        this.value = i;
    }

    public final String getAxisName() {
        return "wght";
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontVariationSetting)) {
            return false;
        }
        FontVariationSetting fontVariationSetting = (FontVariationSetting) obj;
        return this.value == fontVariationSetting.value;
    }

    @Override
    public final int hashCode() {
        return this.value + 113071012;
    }

    @Override
    public final String toString() {
        return CanvasRestorer.buildSettingString(this.value, "FontVariation.Setting(axisName='wght', value=", ")");
    }
}
