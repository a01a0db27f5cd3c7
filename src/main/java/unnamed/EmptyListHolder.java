package unnamed;

import java.util.List;

/** kotlin EmptyList: f. */
public final class EmptyListHolder {
    public static final List f = kotlin.collections.CollectionsKt.emptyList();
}
