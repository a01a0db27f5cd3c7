package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0 under its obfuscated name; a(f) invokes f. */
public interface uk0 extends Function0<Object> {
    static Object a(uk0 function) {
        return function.invoke();
    }
}
