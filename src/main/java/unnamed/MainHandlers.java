package unnamed;

import android.os.Handler;
import android.os.Looper;

/** androidx.core's HandlerCompat.createAsync under the code's name. */
public final class MainHandlers {
    public static Handler create(Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}
