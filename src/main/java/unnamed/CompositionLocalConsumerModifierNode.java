package unnamed;

/** Compose's CompositionLocalConsumerModifierNode (library copy, not reached by the app). */
public interface CompositionLocalConsumerModifierNode {
}
