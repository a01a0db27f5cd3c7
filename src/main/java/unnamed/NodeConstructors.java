package unnamed;

/** ComposeUiNode.Constructor under the add-tag form's name. */
public final class NodeConstructors {
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> layoutNode = UiNode.constructor;
}
