package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under the code's name. */
public interface ComposableContent extends Function2<Object, Object, Object> {
}
