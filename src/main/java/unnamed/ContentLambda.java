package unnamed;

import kotlin.Unit;

public final class ContentLambda implements ComposableFunction {
    public final ChartState stateHolder;
    public final MenuCallback callback;
    public final boolean enabled;

    public ContentLambda(ChartState stateHolder, MenuCallback callback, boolean enabled) {
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.enabled = enabled;
    }

    /** The merged class's other kind (BottomSheetContent's text-field label, a library copy): its body is not in this copy. */
    public ContentLambda(ComposableFunction content, Placement placement, byte kind) {
        this(null, null, false);
    }

    @Override
    public final Object invoke(Object it, Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        MenuComponent.Companion.render(stateHolder, null, callback, enabled, 0L, uiComposer, 196608);
        return Unit.INSTANCE;
    }
}
