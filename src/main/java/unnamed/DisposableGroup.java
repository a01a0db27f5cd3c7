package unnamed;

import java.util.Set;

public final class DisposableGroup implements d12 {
    public final Set disposables;
    public final lh1 children;

    public DisposableGroup(Set set) {
        this.disposables = set;
        this.children = new lh1(new to0[16]);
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
        lh1 children = this.children;
        Object[] items = children.f;
        int size = children.h;
        for (int index = 0; index < size; index++) {
            d12 observer = ((to0) items[index]).a;
            this.disposables.remove(observer);
            observer.a();
        }
    }
}
