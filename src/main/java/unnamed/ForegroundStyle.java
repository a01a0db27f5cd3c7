package unnamed;

/** Compose's TextForegroundStyle under EmptyDrawStyle's names (library copy, not reached by the app); its color is getDuration(). */
public interface ForegroundStyle extends ColorSource {
    long getDuration();

    Emitter getBrush();

    float getAlpha();

    @Override
    default long color() {
        return getDuration();
    }
}
