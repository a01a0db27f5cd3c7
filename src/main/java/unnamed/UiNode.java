package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Constructor under the code's names. */
public final class UiNode {
    public static final kotlin.jvm.functions.Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function0<ComposeUiNode> FACTORY = constructor;
}
