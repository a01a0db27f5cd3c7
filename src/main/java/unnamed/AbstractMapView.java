package unnamed;

import java.util.AbstractSet;

/** kotlin's AbstractMutableSet under the code's name: size is getSize (library copy MapView, not reached by the app). */
public abstract class AbstractMapView extends AbstractSet<Object> {
    public AbstractMapView(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
