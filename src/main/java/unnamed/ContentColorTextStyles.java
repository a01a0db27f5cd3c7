package unnamed;

/** Library copy's ProvideContentColorTextStyle holder (material3); the real library does this work. */
public final class ContentColorTextStyles {
    public static void provideContentColorTextStyle(long color, TextLayoutStyle style, BinaryFunction content, TrackingComposer composer, int changed) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
