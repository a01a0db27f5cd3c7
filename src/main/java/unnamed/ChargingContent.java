package unnamed;

import kotlin.Unit;

/** The charging row's trailing switch: on when uploads wait for a charger. */
public final class ChargingContent implements ComposableFunction {
    public final StateHolder settings;

    public ChargingContent(StateHolder settings, byte kind) {
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiBridgesKt.BridgeSwitch(((SettingsState) settings.getValue()).chargingOnly, ((Composer) composer).real, 0);
        return Unit.INSTANCE;
    }
}
