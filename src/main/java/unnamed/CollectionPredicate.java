/*
 * Wraps a collection as a one-argument function chosen by a mode byte. Modes 0 and 1 answer
 * whether the argument is in the collection. Any other mode trims the argument list to the
 * collection's elements and reports whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements ElementVisitor {
    public final byte mode;
    public final Collection refs;

    public CollectionPredicate(Collection collection, byte b) {
        this.mode = b;
        this.refs = collection;
    }

    @Override // unnamed.ElementVisitor
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.refs.contains(obj));
            case 1:
                return Boolean.valueOf(this.refs.contains(obj));
            default:
                // retainAll edits the argument list in place, so callers see it shrink, and the
                // result is true only if something was removed.
                return Boolean.valueOf(((List) obj).retainAll(this.refs));
        }
    }
}
