/*
 * Callback requiring only run; the other three hooks default to doing nothing or returning 0.
 */
package unnamed;

public interface CaptureCallback {
    void run();

    default void accept(CaptureTarget target) {}

    default int value() {
        return 0;
    }

    default void onProgress(long time, int index) {}
}
