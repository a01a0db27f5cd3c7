package unnamed;

import java.util.List;

/** kotlin EmptyList under its obfuscated holder name: f. */
public final class ee0 {
    public static final List f = kotlin.collections.CollectionsKt.emptyList();
}
