/*
 * Passes each load result or failure to the wrapped callback, then shuts down the executor, so the
 * pool is released once loading ends either way.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class CloseShutdownCallback extends MetadataRepoLoaderCallback {
    public final MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public CloseShutdownCallback(MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailed(Throwable e) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailed(e);
        } finally {
            // Runs in finally, so the executor is shut down even if the delegate throws; that
            // exception still propagates afterwards.
            executor.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepo result) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onLoaded(result);
        } finally {
            executor.shutdown();
        }
    }
}
