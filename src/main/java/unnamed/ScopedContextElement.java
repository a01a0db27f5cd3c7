/*
 * A single coroutine context element that carries an EventLoopElement under the shared KEY. plus,
 * get and minusKey defer to ContextElementDefaults, and fold applies the operation to this element
 * alone, the way a one-element context does.
 */
package unnamed;

public final class ScopedContextElement implements CoroutineContextElement {
    public final EventLoopElement scopeValue;

    public ScopedContextElement(EventLoopElement scopeValue) {
        this.scopeValue = scopeValue;
    }

    /**
     * Static, so every instance reports this same key.
     */
    public static final MergedContextKey KEY = new MergedContextKey((byte) 10, false);

    @Override
    public final MergedCoroutineContext plus(MergedCoroutineContext context) {
        return ContextElementDefaults.plus(this, context);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return ContextElementDefaults.get(this, key);
    }

    @Override
    public final Object fold(ComposableContent operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final MergedCoroutineContext minusKey(CoroutineContextKey key) {
        return ContextElementDefaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return KEY;
    }
}
