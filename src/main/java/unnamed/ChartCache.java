package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A kotlinx FlowCollector under the code's name: emit is invoke(value, continuation), which the
 * merged collectors also name transform.
 */
public interface ChartCache extends FlowCollector<Object> {
    default Object invoke(Object value, Continuation continuation) {
        return transform(value, continuation);
    }

    default Object transform(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    @Override
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }
}
