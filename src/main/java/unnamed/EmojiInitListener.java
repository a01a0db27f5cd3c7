/*
 * One-shot observer. When its owner reports that it is initialized, it posts an EmojiLoadTask to
 * the main looper with a 500 ms delay and then unregisters itself from the registry.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitListener implements EmojiInitCallback {

    public final ObserverRegistry callback;

    public EmojiInitListener(EmojiCompatInitializer initializer, ObserverRegistry registry) {
        this.callback = registry;
    }

    @Override
    public final void onInitialized(ObservedOwner owner) {
        Handler handler = MainHandlers.create(Looper.getMainLooper());
        EmojiLoadTask loadTask = new EmojiLoadTask();
        handler.postDelayed(loadTask, 500L);
        callback.removeObserver(this);
    }
}
