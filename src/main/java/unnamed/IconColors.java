package unnamed;

/** Material3 slider colours under the code's name (library copy ScreenRenderer, not reached by the app). */
public final class IconColors {
}
