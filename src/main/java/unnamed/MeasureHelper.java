package unnamed;

/** Library base that LayoutCache (library copy) extends; static helpers are added as callers need them. */
public abstract class MeasureHelper {

    /** Compose's invalidateMeasurement(node), as the library copy TextStyleElement calls it (not reached by the app). */
    public static void invalidateMeasurement(ModifierNodeBase node) {
        throw new UnsupportedOperationException("library internals");
    }

    /** Compose's getChildrenOfVirtualChildren(scope), as the library copy MultiContentMeasurePolicy calls it (not reached by the app). */
    public static java.util.ArrayList childrenOf(IntrinsicScope scope) {
        throw new UnsupportedOperationException("library internals");
    }
}
