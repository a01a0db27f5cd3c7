package unnamed;

import java.util.Arrays;
import java.util.List;

/** listOf under its obfuscated name. */
public final class aw {
    public static List I(Object[] items) {
        return Arrays.asList(items);
    }
}
