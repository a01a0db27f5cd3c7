package unnamed;

import java.util.concurrent.ThreadFactory;

/** androidx.core's font request thread factory under its obfuscated name (library copy, not reached by the app). */
public final class q12 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        throw new UnsupportedOperationException("library internals");
    }
}
