package unnamed;

import java.util.concurrent.ThreadFactory;

/** androidx.core's font request thread factory (library copy, not reached by the app). */
public final class FontRequestThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        throw new UnsupportedOperationException("library internals");
    }
}
