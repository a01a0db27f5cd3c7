package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Settings are read from preferences once, in the constructor. update writes them back and then
 * publishes the new value.
 */
public final class SyncSettingsStore {
    public final SharedPreferences prefs;
    public final MutableStateFlow<SettingsState> state;
    public final MutableStateFlow<SettingsState> publicState;

    public SyncSettingsStore(Context bravebexApp) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = bravebexApp.getSharedPreferences("sync", 0);
        this.prefs = sharedPreferences;
        String string = sharedPreferences.getString("mode", null);
        SyncMode mode;
        if (string != null) {
            Object fail;
            // A stored name with no matching constant throws IllegalArgumentException, so mode
            // falls back to WIFI_ONLY.
            try {
                fail = SyncMode.valueOf(string);
            } catch (Throwable th) {
                fail = new ResultFailure(th);
            }
            mode = (SyncMode) (fail instanceof ResultFailure ? null : fail);
            if (mode == null) {
                mode = SyncMode.WIFI_ONLY;
            }
        } else {
            mode = SyncMode.WIFI_ONLY;
        }
        boolean z = sharedPreferences.getBoolean("chargingOnly", false);
        String string2 = sharedPreferences.getString("server", null);
        StorageLocation server;
        if (string2 != null) {
            Object fail2;
            try {
                fail2 = StorageLocation.valueOf(string2);
            } catch (Throwable th2) {
                fail2 = new ResultFailure(th2);
            }
            server = (StorageLocation) (fail2 instanceof ResultFailure ? null : fail2);
            if (server == null) {
                // An unreadable or absent server name falls back to the default location.
                server = SettingsState.DEFAULT_LOCATION;
            }
        } else {
            server = SettingsState.DEFAULT_LOCATION;
        }
        String string3 = sharedPreferences.getString("baseUrl", null);
        if (string3 == null) {
            // Falls back to the built-in base URL when no baseUrl is stored.
            string3 = "https://sync.example/api/v1";
        }
        String string4 = sharedPreferences.getString("organizationId", "");
        // getString can return null for a key stored as null even when a default is given, hence
        // the empty fallback.
        if (string4 == null) {
            string4 = "";
        }
        String string5 = sharedPreferences.getString("projectId", "");
        if (string5 == null) {
            string5 = "";
        }
        String string6 = sharedPreferences.getString("token", "");
        if (string6 == null) {
            string6 = "";
        }
        String string7 = sharedPreferences.getString("linkKind", null);
        LinkKind linkKind = null;
        if (string7 != null) {
            Object fail3;
            try {
                fail3 = LinkKind.valueOf(string7);
            } catch (Throwable th3) {
                fail3 = new ResultFailure(th3);
            }
            // linkKind stays null when it is absent or unreadable; nothing else is substituted.
            if (!(fail3 instanceof ResultFailure)) {
                linkKind = (LinkKind) fail3;
            }
        }
        String string8 = sharedPreferences.getString("accountName", "");
        if (string8 == null) {
            string8 = "";
        }
        String string9 = sharedPreferences.getString("organizationName", "");
        if (string9 == null) {
            string9 = "";
        }
        String string10 = sharedPreferences.getString("projectName", "");
        String str = string10 != null ? string10 : "";
        long expiresAt = sharedPreferences.getLong("linkExpiresAt", 0L);
        // An expiry of 0 or below means no expiry. update writes 0 for null, so the value
        // round-trips.
        this.state = StateFlowKt.MutableStateFlow(new SettingsState(mode, z, server, string3, string4, string5, string6, linkKind, string8, string9, str, expiresAt > 0 ? Long.valueOf(expiresAt) : null));
        // publicState is the same object as state, not a copy.
        this.publicState = this.state;
    }

    public final void update(Function1<? super SettingsState, ?> transform) {
        MutableStateFlow<SettingsState> state = this.state;
        // transform receives the current value and must return a SettingsState; a wrong return
        // type throws ClassCastException.
        SettingsState settings = (SettingsState) transform.invoke(state.getValue());
        SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("mode", settings.mode.name());
        editor.putBoolean("chargingOnly", settings.chargingOnly);
        editor.putString("server", settings.server.name());
        editor.putString("baseUrl", settings.baseUrl);
        editor.putString("organizationId", settings.organizationId);
        editor.putString("projectId", settings.projectId);
        editor.putString("token", settings.token);
        LinkKind linkKind = settings.linkKind;
        // A null linkKind removes the key, and on the next load linkKind reads back as null.
        editor.putString("linkKind", linkKind != null ? linkKind.name() : null);
        editor.putString("accountName", settings.accountName);
        editor.putString("organizationName", settings.organizationName);
        editor.putString("projectName", settings.projectName);
        Long expiresAt = settings.linkExpiresAt;
        editor.putLong("linkExpiresAt", expiresAt != null ? expiresAt.longValue() : 0L);
        // apply writes in the background, so the new state is published before the disk write
        // finishes.
        editor.apply();
        state.setValue(settings);
    }
}
