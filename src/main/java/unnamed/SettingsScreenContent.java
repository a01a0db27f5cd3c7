/*
 * Composes the settings screen: a full-width, vertically scrolling, padded column that holds a
 * summary followed by titled section cards for upload, app and about settings. invoke follows the
 * composer protocol: it records whether the layout scope changed, skips the whole body when
 * nothing relevant changed, and otherwise emits one layout node, sets its measure policy, locals,
 * key hash and modifier, and composes the children inside it before closing the group. The
 * constructor's state holders are read during composition and passed on to the child lambdas, and
 * the upload card is composed only when the configured server is not local.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.res.Resources;

import com.bravebex.capture.R;
import kotlin.Unit;

public final class SettingsScreenContent implements ComposableFunction {
    /**
     * Passed to the summary as its callback alongside the remembered action.
     */
    public final Factory onUploadDone;
    public final SyncSettingsStore settingsStore;
    public final Context context;
    public final StateHolder uploadState;
    public final StateHolder2 sessionHolder;
    /**
     * Used only to build the remembered action handed to the summary.
     */
    public final StateHolder appsHolder;
    public final Factory onAppSelect;
    public final StateHolder appsStateHolder;
    public final StateHolder2 filterHolder;
    public final StateHolder2 selectionHolder;
    public final StateHolder aboutHolder;
    public final Resources resources;
    public final StateHolder aboutStateHolder;

    public SettingsScreenContent(Factory factory, SyncSettingsStore syncSettingsStore, Context context, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, Factory factory2, StateHolder stateHolder4, StateHolder stateHolder5, StateHolder stateHolder6, StateHolder stateHolder7, Resources resources, StateHolder stateHolder8) {
        this.onUploadDone = factory;
        this.settingsStore = syncSettingsStore;
        this.context = context;
        this.uploadState = stateHolder;
        this.sessionHolder = stateHolder2;
        this.appsHolder = stateHolder3;
        this.onAppSelect = factory2;
        this.appsStateHolder = stateHolder4;
        this.filterHolder = stateHolder5;
        this.selectionHolder = stateHolder6;
        this.aboutHolder = stateHolder7;
        this.resources = resources;
        this.aboutStateHolder = stateHolder8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the layout scope, the composer and a bit set of change flags
        // from the caller.
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        layoutScope.getClass();
        // Record whether the scope argument changed since the last composition
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(layoutScope) ? 4 : 2;
        }
        // Bit 1 forces the body to run; otherwise it is skipped only when the masked flags equal
        // 18, e.g. flags 16|2 = 18 may skip, while 16|4 = 20 gives 16 and always runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The scroll state is remembered by the composer, so the scroll position survives
            // recomposition.
            UiModifier modifier = ModifierKt.padding(ColorsKt.verticalScroll(ModifierKt.inScope(Sizing.fillMaxWidth, layoutScope), ColorsKt.rememberScrollState(composer)), 20.0f, 8.0f);
            LayoutPolicy policy = BorderKt.measurePolicy(new BorderStroke(10.0f, new RoundShape((byte) 1)), ThemeTokens.startAlignment, composer, 6);
            // The compound key hash is captured before the node starts so it can be stored on the
            // node below.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierKt.materialize(composer, modifier);
            LayoutNodes.companion.getClass();
            // Emit the layout node, creating it on first composition and reusing it afterwards
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNode.constructor);
            } else {
                composer.useNode();
            }
            // The node's properties are set in a fixed order while the node is open; NodeUpdater
            // only touches the node through the composer.
            NodeUpdater.set(ThemeTokens.setMeasurePolicy, composer, policy);
            NodeUpdater.set(ThemeTokens.setLocals, composer, locals);
            Integer hash = hashCode;
            NodeUpdater.set(ThemeTokens.setKeyHash, composer, hash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(ThemeTokens.setModifier, composer, materialized);
            StateHolder uploadState = this.uploadState;
            SettingsState settings = (SettingsState) uploadState.getValue();
            SessionState session = (SessionState) sessionHolder.getValue();
            // On the first composition the slot holds the empty marker, so the action is created
            // and stored once and the same instance is reused afterwards.
            Object remembered = composer.rememberedValue();
            if (remembered == SlotMarkers.empty) {
                remembered = new ActionLambda(appsHolder, (byte) 28);
                composer.updateRememberedValue(remembered);
            }
            Factory onAction = (Factory) remembered;
            ComposeLambdasKt.settingsSummary(settings, session, onUploadDone, onAction, composer, 3072);
            // The server mode is read again from the upload state to decide whether the upload
            // section appears.
            StorageLocation mode = ((SettingsState) uploadState.getValue()).server;
            StorageLocation local = StorageLocation.LOCAL;
            Context context = this.context;
            // The upload section is only shown when uploads are not local
            if (mode != local) {
                // Each branch uses its own group key, so switching between local and remote
                // storage replaces this part of the tree rather than reusing it.
                composer.startReplaceGroup(-1286349091);
                SettingsSectionsKt.sectionTitle(StringResources.stringResource(R.string.settings_upload, composer), null, composer, 0);
                SettingsSectionsKt.sectionCard(null, 8.0f, ComposeLambdasKt.composableLambda(-1849649806, new SettingsContentLambda(settingsStore, context, uploadState, (byte) 1), composer), composer, 432, 1);
                composer.endGroup(false);
            } else {
                // An empty group keeps the group structure aligned when the upload section is left
                // out.
                composer.startReplaceGroup(-1284897981);
                composer.endGroup(false);
            }
            SettingsSectionsKt.sectionTitle(StringResources.stringResource(R.string.settings_app, composer), null, composer, 0);
            // The app card receives the shared upload state and the selection, filter and about
            // holders so it can read and change them.
            SettingsSectionsKt.sectionCard(null, 8.0f, ComposeLambdasKt.composableLambda(637141527, new SettingsContent(onAppSelect, appsStateHolder, filterHolder, uploadState, this.selectionHolder, aboutHolder), composer), composer, 432, 1);
            composer.startReplaceGroup(-1283325661);
            composer.endGroup(false);
            SettingsSectionsKt.sectionTitle(StringResources.stringResource(R.string.settings_about, composer), null, composer, 0);
            SettingsSectionsKt.sectionCard(null, 8.0f, ComposeLambdasKt.composableLambda(623675726, new SettingsContentLambda(context, resources, aboutStateHolder, (byte) 2), composer), composer, 432, 1);
            // A 24-unit spacer with inset padding closes the column at the bottom.
            Spacers.spacer(composer, Sizing.height(ColorsKt.insetsPadding(BaseModifier.INSTANCE), 24.0f));
            // Closes the group opened with the reusable node, after every child has been emitted.
            composer.endGroup(true);
        } else {
            // Nothing changed, so the composer keeps the previous output for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
