/*
 * Holds one process-wide LayoutCache created lazily by double-checked locking; the field is
 * volatile so an instance written inside the lock is seen by threads that read it without locking.
 */
package unnamed;

public final class LayoutCache extends MeasureHelper {
    public static volatile LayoutCache instance;
    public static final Companion Companion = new Companion((byte) 0);
    public final LazyCache cache = new LazyCache();

    public static LayoutCache getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (LayoutCache.class) {
            if (instance == null) {
                instance = new LayoutCache();
            }
        }
        return instance;
    }
}
