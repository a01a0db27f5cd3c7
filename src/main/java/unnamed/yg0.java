package unnamed;

/** Library copy's ProvideContentColorTextStyle holder (material3); the real library does this work. */
public final class yg0 {
    public static void c(long color, ft2 style, wn0 content, po0 composer, int changed) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
