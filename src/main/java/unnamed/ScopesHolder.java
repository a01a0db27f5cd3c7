package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The ComposeUiNode companion under the code's other names; as a type, ComposeUiNode as the merged
 * library lambdas name it (not reached by the app).
 */
public class ScopesHolder {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = companion;

    /** A view model's coroutine scope (androidx.lifecycle.viewModelScope). */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(androidx.lifecycle.ViewModel model) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(model);
    }
}
