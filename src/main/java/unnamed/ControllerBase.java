package unnamed;

/** androidx.activity's back-press callback under the code's name (library copy SyncController, not reached by the app). */
public abstract class ControllerBase {
    public ControllerBase(boolean enabled) {
    }

    public abstract void handleOnBackCancelled();

    public abstract void handleOnBackPressed();

    public abstract void handleOnBackStarted(SelectionEvent event);

    public abstract void handleOnBackProgressed(SelectionEvent event);
}
