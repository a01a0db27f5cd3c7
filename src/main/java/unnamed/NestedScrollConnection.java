package unnamed;

import kotlin.coroutines.Continuation;

/** Compose's NestedScrollConnection as SpacingModifier (library copy) implements it: onPostFling, onPostScroll. */
public interface NestedScrollConnection {
    default Object onPostFling(long consumed, long available, Continuation continuation) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    long onPostScroll(long consumed, long available, int source);
}
