package unnamed;

/** androidx.activity's back-press callback under the code's name (library copy SyncController, not reached by the app). */
public abstract class ControllerBase {
    public ControllerBase(boolean enabled) {
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onSelect(SelectionEvent event);

    public abstract void onDeselect(SelectionEvent event);
}
