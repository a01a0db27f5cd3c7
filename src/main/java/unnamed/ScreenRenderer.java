package unnamed;

import kotlin.Unit;

public final class ScreenRenderer implements ComposableContent {

	public final float scale;
	public final ElementVisitor theme;
	public final Element palette;
	public final boolean enabled;
	public final IconColors style;
	public final byte mode;
	public final Factory source;
	public final ColorScheme config;
	public final ChartState owner;

	@Override
	public final Object invoke(Object composer, Object any) {
		// The second argument must be a non-null Integer, or the cast or getClass throws. The
		// method always returns Unit.
		Composer composer2 = (Composer) composer;
		((Integer) any).getClass();
		int flags = CursorUtil.adjustFlags(196993);
		ScreenContent.render(this.scale, this.theme, this.palette, this.enabled, this.style, this.mode, this.source, this.config, this.owner, composer2, flags);
		return Unit.INSTANCE;
	}

	public ScreenRenderer(float f, ElementVisitor themeMeta, Element navigationBar, boolean enabled, IconColors iconColors, int statusBarColor, Factory otaChecker, ColorScheme configRepository, ChartState uiState, int it) {
		this.scale = f;
		this.theme = themeMeta;
		this.palette = navigationBar;
		this.enabled = enabled;
		this.style = iconColors;
		// Stored as a byte, so only the low 8 bits survive. Example: 0x1FF becomes -1.
		this.mode = (byte) statusBarColor;
		this.source = otaChecker;
		this.config = configRepository;
		this.owner = uiState;
	}
}
