package unnamed;

/** ComposeUiNode.Constructor under the stats row's name. */
public final class LocalKeys {
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeConstructor = UiNode.constructor;
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> NODE_CONSTRUCTOR = nodeConstructor;
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> NODE_FACTORY = nodeConstructor;
}
