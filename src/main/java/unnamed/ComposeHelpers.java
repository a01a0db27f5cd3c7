package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Coroutine calls under the name the code uses: executeSuspend = withContext. */
public final class ComposeHelpers {
    public static Object executeSuspend(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The label and placeholder of LambdaContent's URL field and the folder rows' trailing slot: their bodies are not in the tree. */
    public static final ComposableFunction LABEL = null;
    public static final ComposableFunction PLACEHOLDER = null;
    public static final ComposableFunction TRAILING_CONTENT = null;

    public static Element clip(Element m, CornerShape shape) {
        return new Element(androidx.compose.ui.draw.ClipKt.clip(m, shape.real));
    }
}
