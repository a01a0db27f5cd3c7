package unnamed;

/** The Material3 slider composable ScreenRenderer calls (library copy, not reached by the app). */
public final class ScreenContent {
    public static void render(float value, ElementVisitor onValueChange, Element modifier, boolean enabled, IconColors colors, byte mode,
            Factory onValueChangeFinished, ColorScheme scheme, ChartState state, Composer composer, int changed) {
        throw new UnsupportedOperationException("library internals");
    }
}
