package unnamed

/** The Upload section's mode choice as a settings transform: the settings with [mode]. */
class UpdateAction(private val mode: SyncMode, kind: Byte) : ElementVisitor {
    override fun invoke(value: Any?): Any? = (value as SettingsState).copy(mode = mode)
}

/**
 * The charging switch as a settings transform (the settings with charging-only flipped from the shown [state]);
 * also Updater.set / applyKeyHash, the layout node setters under the stats row's names.
 */
class Updater(private val state: StateHolder, kind: Byte) : ElementVisitor {
    override fun invoke(value: Any?): Any? =
        (value as SettingsState).copy(chargingOnly = !(state.value as SettingsState).chargingOnly)

    companion object {
        @JvmStatic fun set(setter: Any, composer: Composer, value: Any?) = NodeUpdater.set(setter, composer, value)
        @JvmStatic fun applyKeyHash(composer: Composer) = NodeUpdater.syncKeyHash(composer)
    }
}
