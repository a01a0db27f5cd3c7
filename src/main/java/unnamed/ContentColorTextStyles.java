package unnamed;

/** Library copy's ProvideContentColorTextStyle holder (material3); the real library does this work. */
public final class ContentColorTextStyles {
    public static void c(long color, ft2 style, BinaryFunction content, po0 composer, int changed) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
