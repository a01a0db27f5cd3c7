package unnamed;

/** Modifier.weight(weight, fill) of a row or column child (LayoutWeightElement). */
public final class Weight extends Element {
    public Weight(float weight, boolean fill) {
        super(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
