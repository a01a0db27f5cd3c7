package unnamed;

public final class ScopedContextElement implements o30 {
    public final s30 scopeValue;

    public ScopedContextElement(s30 scopeValue) {
        this.scopeValue = scopeValue;
    }

    /**
     * The key is static, so any two ScopedContextElement instances share one context slot. Adding
     * one replaces the other.
     */
    public static final ok2 KEY = new ok2((byte) 10, false);

    @Override
    public final q30 n(q30 context) {
        return q63.C(this, context);
    }

    @Override
    public final o30 r(p30 key) {
        return q63.s(this, key);
    }

    /**
     * A fold visits only this element: the result is operation(initial, this).
     */
    @Override
    public final Object u(ComposableContent operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final q30 z(p30 key) {
        return q63.y(this, key);
    }

    @Override
    public final p30 getKey() {
        return KEY;
    }
}
