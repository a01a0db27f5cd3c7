package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Corner size given as a percentage of the packed size's width, checked to be in [0, 100] at
 * construction.
 */
public final class PercentCornerSize implements CornerSize {

	public final float percent;

	public PercentCornerSize(float percent) {
		this.percent = percent;
		if (percent < 0.0f || percent > 100.0f) {
			Preconditions.fail("The percent should be in the range of [0, 100]");
		}
	}

	@Override
	public final float toPx(long j, Density density) {
		// 25 percent of a width of 200 gives 50 px, and density plays no part.
		return percent / 100.0f * MathUtils.unpackWidth(j);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PercentCornerSize)) {
			return false;
		}
		// Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, consistent with
		// Float.hashCode.
		return Float.compare(percent, ((PercentCornerSize) obj).percent) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(percent);
	}

	@Override
	public final String toString() {
		return "CornerSize(size = " + percent + "%)";
	}
}
