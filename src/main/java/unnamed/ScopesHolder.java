package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The ComposeUiNode companion under the code's other names. */
public final class ScopesHolder {
    public static final ComposeUiNode.Companion appComponent = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = appComponent;
}
