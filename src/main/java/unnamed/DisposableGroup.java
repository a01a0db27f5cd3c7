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
    public final void onForgotten() {
    }

    @Override
    public final void onAbandoned() {
    }

    /**
     * Each child's observer is removed from the shared set before its onRemembered() runs. The children list
     * itself is not cleared.
     */
    @Override
    public final void onRemembered() {
        MutableVector children = this.children;
        Object[] items = children.content;
        int size = children.size;
        for (int index = 0; index < size; index++) {
            RememberObserver observer = ((RememberObserverHolder) items[index]).wrapped;
            this.disposables.remove(observer);
            observer.onRemembered();
        }
    }
}
