package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The ComposeUiNode companion under the code's names. */
public final class LayoutNodes {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
