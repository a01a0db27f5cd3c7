package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Turns lifecycle and selection callbacks into coroutines in the given scope, so none of the
 * callbacks blocks the caller.
 */
public final class SyncController extends ControllerBase {
    public final CoroutineScope scope;
    public final AlphaProvider progress;
    public final EventCallback listener;

    public SyncController(CoroutineScope coroutineScope, AlphaProvider alphaProvider, EventCallback eventCallback) {
        super(true);
        this.scope = coroutineScope;
        this.progress = alphaProvider;
        this.listener = eventCallback;
    }

    @Override
    public final void handleOnBackCancelled() {
        SyncLaunchBlock syncLaunchBlock = new SyncLaunchBlock(this, null, (byte) 7);
        Builders.launch(this.scope, null, null, syncLaunchBlock, 3);
    }

    @Override
    public final void handleOnBackPressed() {
        // Unlike the other callbacks, back-pressed notifies the listener directly on the calling thread.
        this.listener.onEvent();
    }

    @Override
    public final void handleOnBackStarted(SelectionEvent selectionEvent) {
        // Each event gets its own launch, so this class does not serialize a start and a
        // following progress event.
        EventLaunchBlock eventLaunchBlock = new EventLaunchBlock(this, selectionEvent, null, (byte) 0);
        Builders.launch(this.scope, null, null, eventLaunchBlock, 3);
    }

    @Override
    public final void handleOnBackProgressed(SelectionEvent selectionEvent) {
        EventLaunchBlock eventLaunchBlock = new EventLaunchBlock(this, selectionEvent, null, (byte) 1);
        Builders.launch(this.scope, null, null, eventLaunchBlock, 3);
    }
}
