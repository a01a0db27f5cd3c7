package unnamed;

import java.util.Set;

public final class DisposableGroup implements RememberObserver {
    public final Set disposables;
    public final MutableVector children;

    public DisposableGroup(Set set) {
        this.disposables = set;
        this.children = new MutableVector(new RememberObserverHolder[16]);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    /**
     * Each child's observer is removed from the shared set before its a() runs. The children list
     * itself is not cleared.
     */
    @Override
    public final void a() {
        MutableVector children = this.children;
        Object[] items = children.f;
        int size = children.h;
        for (int index = 0; index < size; index++) {
            RememberObserver observer = ((RememberObserverHolder) items[index]).a;
            this.disposables.remove(observer);
            observer.a();
        }
    }
}
