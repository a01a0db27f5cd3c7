package unnamed;

/** Compose's Modifier.Node under the name DrawDelegateNode and StylusHoverIconModifierElement use (library copies, not reached by the app). */
public abstract class ModifierNode extends ModifierNodeBase {
}
