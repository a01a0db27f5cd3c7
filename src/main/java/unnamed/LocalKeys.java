package unnamed;

/** ComposeUiNode.Constructor under the stats row's name. */
public final class LocalKeys {
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeConstructor = UiNode.constructor;
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> NODE_CONSTRUCTOR = nodeConstructor;

    /** A merged default value under this name, as the library copy FallbackProvider makes it (not reached by the app). */
    public LocalKeys(int kind) {
    }

    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> NODE_FACTORY = nodeConstructor;
}
