/*
 * Shared stateless foreground style that reports an unspecified color, no brush and a NaN alpha.
 */
package unnamed;

public final class EmptyDrawStyle implements ForegroundStyle {

	public static final EmptyDrawStyle INSTANCE = new EmptyDrawStyle();

	@Override
	public final long getColor() {
		return ColorOps.UNSPECIFIED;
	}

	@Override
	public final Emitter getBrush() {
		return null;
	}

	@Override
	public final float getAlpha() {
		return Float.NaN;
	}
}
