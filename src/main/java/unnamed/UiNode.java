package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Constructor under the code's names; as a type, Compose LayoutNode as the merged
 * library lambdas name it (not reached by the app).
 */
public class UiNode extends ScopesHolder {
    public static final kotlin.jvm.functions.Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function0<ComposeUiNode> FACTORY = constructor;
    public boolean deactivated;
}
