package unnamed;

/** kotlin.collections.IntIterator. */
public abstract class IntIteratorBase extends kotlin.collections.IntIterator {
}
