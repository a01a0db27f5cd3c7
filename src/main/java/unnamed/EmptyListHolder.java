package unnamed;

import java.util.List;

/** kotlin EmptyList: EMPTY. */
public final class EmptyListHolder {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();
}
