package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin collection helpers under their obfuscated holder name: o0 = plus. */
public final class zv {
    public static ArrayList o0(Collection list, Iterable elements) {
        return ListOps.plus(list, elements);
    }
}
