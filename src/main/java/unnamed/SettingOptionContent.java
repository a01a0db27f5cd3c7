package unnamed;

import kotlin.Unit;

/** An upload option row's trailing radio button: selected when the stored mode is the row's. */
public final class SettingOptionContent implements ComposableFunction {
    public final SyncMode mode;
    public final StateHolder settings;

    public SettingOptionContent(SyncMode mode, StateHolder settings, byte kind) {
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiBridgesKt.BridgeRadio(((SettingsState) settings.getValue()).mode == mode, ((Composer) composer).real, 0);
        return Unit.INSTANCE;
    }
}
