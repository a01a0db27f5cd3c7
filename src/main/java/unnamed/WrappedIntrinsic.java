package unnamed;

/** Compose's DefaultIntrinsicMeasurable under the library copy MultiContentMeasurePolicy's name (not reached by the app). */
public final class WrappedIntrinsic {
    public WrappedIntrinsic(IntrinsicChild child, ExtentKind minMax, Dimension widthHeight, byte kind) {
    }
}
