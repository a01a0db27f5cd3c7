package unnamed;

/** The density-dependent value source AttachableNodeHolder resolves (library copy, not reached by the app). */
public interface ValueSource {
    Object resolve(androidx.compose.ui.unit.Density density);
}
