package unnamed;

/** androidx.activity's back event under the code's name (library copy SyncController, not reached by the app). */
public final class SelectionEvent {
}
