/*
 * Exposes Compose's layout-node constructor as a static field, taken from UiNode.
 */
package unnamed;

/** ComposeUiNode.Constructor. */
public final class UiNodeConstructor {
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeConstructor = UiNode.constructor;
}
