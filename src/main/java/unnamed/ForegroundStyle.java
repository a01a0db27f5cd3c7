package unnamed;

/** Compose's TextForegroundStyle under EmptyDrawStyle's names (library copy, not reached by the app); its color is getColor(). */
public interface ForegroundStyle extends ColorSource {
    long getColor();

    Emitter getBrush();

    float getAlpha();

    @Override
    default long color() {
        return getColor();
    }
}
