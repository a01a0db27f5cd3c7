/*
 * Compose content lambda that calls ScreenContent.render again with the arguments captured at
 * construction. invoke does not use the incoming integer beyond its getClass call. It always
 * passes flags that LibraryHelpers.updateChangedFlags derives from the fixed value 196993, so
 * every recomposition uses the same flags.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenRenderer implements ComposableContent {

	public final float value;
	public final ElementVisitor onValueChange;
	public final Element modifier;
	public final boolean enabled;
	public final IconColors colors;
	public final byte mode;
	public final Factory onValueChangeFinished;
	public final ColorScheme scheme;
	public final ChartState state;

	@Override
	public final Object invoke(Object composer, Object any) {
		Composer composer2 = (Composer) composer;
		((Integer) any).getClass();
		int flags = LibraryHelpers.updateChangedFlags(196993);
		ScreenContent.render(this.value, this.onValueChange, this.modifier, this.enabled, this.colors, this.mode, this.onValueChangeFinished, this.scheme, this.state, composer2, flags);
		return Unit.INSTANCE;
	}

	public ScreenRenderer(float value, ElementVisitor onValueChange, Element modifier, boolean enabled, IconColors iconColors, int mode, Factory onValueChangeFinished, ColorScheme scheme, ChartState state, int it) {
		this.value = value;
		this.onValueChange = onValueChange;
		this.modifier = modifier;
		this.enabled = enabled;
		this.colors = iconColors;
		// mode is narrowed to a byte, so only its low 8 bits reach ScreenContent.render.
		this.mode = (byte) mode;
		this.onValueChangeFinished = onValueChangeFinished;
		this.scheme = scheme;
		this.state = state;
	}
}
