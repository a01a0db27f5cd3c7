/*
 * Lets a Function0 be called through a static helper that returns its invoke result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0; a(f) invokes f. */
public interface NoArgFunction extends Function0<Object> {
    static Object a(NoArgFunction function) {
        return function.invoke();
    }
}
