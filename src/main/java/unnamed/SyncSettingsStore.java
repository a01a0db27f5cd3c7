/*
 * Loads sync settings from the private "sync" SharedPreferences file into a MutableStateFlow and
 * writes every field back on each update. Stored enum names that no longer parse fall back to
 * defaults instead of failing, strings default to empty, and a link expiry of 0 or below loads as
 * null. update applies a transform to the current value, persists all fields, then publishes the
 * new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SyncSettingsStore {
    public final SharedPreferences prefs;
    public final MutableStateFlow<SettingsState> state;
    /**
     * Refers to the same flow object as state.
     */
    public final MutableStateFlow<SettingsState> publicState;

    public SyncSettingsStore(Context bravebexApp) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = bravebexApp.getSharedPreferences("sync", 0);
        this.prefs = sharedPreferences;
        String modeName = sharedPreferences.getString("mode", null);
        SyncMode mode;
        if (modeName != null) {
            Object parsedMode;
            try {
                // valueOf throws IllegalArgumentException for a name with no matching constant.
                // That failure is caught, wrapped, and then replaced by WIFI_ONLY, so a stored
                // "foo" loads as WIFI_ONLY.
                parsedMode = SyncMode.valueOf(modeName);
            } catch (Throwable error) {
                parsedMode = new ResultFailure(error);
            }
            mode = (SyncMode) (parsedMode instanceof ResultFailure ? null : parsedMode);
            if (mode == null) {
                mode = SyncMode.WIFI_ONLY;
            }
        } else {
            mode = SyncMode.WIFI_ONLY;
        }
        boolean chargingOnly = sharedPreferences.getBoolean("chargingOnly", false);
        String serverName = sharedPreferences.getString("server", null);
        StorageLocation server;
        if (serverName != null) {
            Object parsedServer;
            try {
                parsedServer = StorageLocation.valueOf(serverName);
            } catch (Throwable error) {
                parsedServer = new ResultFailure(error);
            }
            server = (StorageLocation) (parsedServer instanceof ResultFailure ? null : parsedServer);
            if (server == null) {
                // A server name that does not parse falls back to SettingsState.DEFAULT_LOCATION,
                // the same default used when the key is missing.
                server = SettingsState.DEFAULT_LOCATION;
            }
        } else {
            server = SettingsState.DEFAULT_LOCATION;
        }
        String baseUrl = sharedPreferences.getString("baseUrl", null);
        if (baseUrl == null) {
            // A missing base URL falls back to the built-in address.
            baseUrl = "https://sync.example/api/v1";
        }
        String organizationId = sharedPreferences.getString("organizationId", "");
        if (organizationId == null) {
            organizationId = "";
        }
        String projectId = sharedPreferences.getString("projectId", "");
        if (projectId == null) {
            projectId = "";
        }
        String token = sharedPreferences.getString("token", "");
        if (token == null) {
            token = "";
        }
        String linkKindName = sharedPreferences.getString("linkKind", null);
        // Unlike mode and server, a missing or unparseable link kind stays null.
        LinkKind linkKind = null;
        if (linkKindName != null) {
            Object parsedLinkKind;
            try {
                parsedLinkKind = LinkKind.valueOf(linkKindName);
            } catch (Throwable error) {
                parsedLinkKind = new ResultFailure(error);
            }
            if (!(parsedLinkKind instanceof ResultFailure)) {
                linkKind = (LinkKind) parsedLinkKind;
            }
        }
        String accountName = sharedPreferences.getString("accountName", "");
        if (accountName == null) {
            accountName = "";
        }
        String organizationName = sharedPreferences.getString("organizationName", "");
        if (organizationName == null) {
            organizationName = "";
        }
        String storedProjectName = sharedPreferences.getString("projectName", "");
        String projectName = storedProjectName != null ? storedProjectName : "";
        long expiresAt = sharedPreferences.getLong("linkExpiresAt", 0L);
        // An expiry stored as 0, which update writes for a null expiry, becomes null here, so a
        // null expiry survives a save and reload.
        this.state = StateFlowKt.MutableStateFlow(new SettingsState(mode, chargingOnly, server, baseUrl, organizationId, projectId, token, linkKind, accountName, organizationName, projectName, expiresAt > 0 ? Long.valueOf(expiresAt) : null));
        this.publicState = this.state;
    }

    public final void update(Function1<? super SettingsState, ?> transform) {
        MutableStateFlow<SettingsState> state = this.state;
        // The transform receives the current value and must return the full new state; every field
        // is rewritten, including those it left unchanged.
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
        // A null link kind is written as a null string, which SharedPreferences treats as removing
        // the key, so it loads back as null.
        editor.putString("linkKind", linkKind != null ? linkKind.name() : null);
        editor.putString("accountName", settings.accountName);
        editor.putString("organizationName", settings.organizationName);
        editor.putString("projectName", settings.projectName);
        Long expiresAt = settings.linkExpiresAt;
        editor.putLong("linkExpiresAt", expiresAt != null ? expiresAt.longValue() : 0L);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the flow is set before the disk write may have finished.
        editor.apply();
        state.setValue(settings);
    }
}
