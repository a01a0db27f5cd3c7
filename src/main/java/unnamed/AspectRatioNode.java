package unnamed;

/** Compose's AspectRatioNode as AspectRatio (library copy, not reached by the app) builds it. */
public final class AspectRatioNode extends ModifierNodeBase {
    public float aspectRatio;
}
