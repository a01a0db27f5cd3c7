package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under the code's name. */
public interface ComposableFunction extends Function3<Object, Object, Object, Object> {
}
