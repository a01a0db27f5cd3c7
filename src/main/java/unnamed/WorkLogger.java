package unnamed;

import androidx.work.Logger;

/** WorkManager's Logger under the code's name: the calls go to the real one. */
public final class WorkLogger {
    private final Logger real;

    private WorkLogger(Logger real) {
        this.real = real;
    }

    public static WorkLogger get() {
        return new WorkLogger(Logger.get());
    }

    public void debug(String tag, String message) {
        real.debug(tag, message);
    }

    public void warning(String tag, String message) {
        real.warning(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        real.error(tag, message, error);
    }
}
