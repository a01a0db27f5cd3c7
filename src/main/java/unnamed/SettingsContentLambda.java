/*
 * Renders three settings-screen sections as one composable body, chosen by a byte case index fixed
 * at construction. Case 0 lays out a row of three stat cards counting standpoints, photos and
 * labels. Case 1 lists three sync-mode options followed by a charging-only toggle. Every other
 * index shows rows for app info, feedback and licences. Each body reads the changed bits to decide
 * whether to run or skip its group, builds its vector icons on first use into static caches, and
 * keeps click handlers in the composer's remembered slots, rebuilding a handler only when its
 * inputs change.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.res.Resources;

import androidx.compose.foundation.layout.ColumnScope;

import com.bravebex.capture.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class SettingsContentLambda implements ComposableFunction {
    /**
     * Selects the body that invoke runs: 0, 1, or the third body for any other value.
     */
    public final byte caseIndex;
    /**
     * First captured value: invoke casts it to StateHolder2 in case 0, to SyncSettingsStore in
     * case 1 and to Context otherwise, so the caller must pass the type that matches caseIndex.
     */
    public final Object stateOne;
    /**
     * Second captured value, cast by the same case rules to StateHolder2, Context or Resources.
     */
    public final Object stateTwo;
    /**
     * Read as a list holder in case 0. Cases 1 and default cast it to StateHolder and read the
     * settings or feedback state from it.
     */
    public final StateHolder2 stateThree;

    public SettingsContentLambda(Object stateOne, Object stateTwo, StateHolder2 stateThree, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
    }

    /**
     * Casts its three arguments to a ColumnScope, a Composer and an Integer of changed bits, then
     * runs the body for caseIndex. It returns Unit in every case, so callers use it only for its
     * effect on the composition.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte caseIndex = this.caseIndex;
        // Value a remembered slot returns when nothing has been stored there yet; each remember
        // block below compares against it by identity to detect first composition.
        EmptySentinel empty = EmptyMarker.value;
        kotlin.Unit unit = Unit.INSTANCE;
        StateHolder2 stateThree = this.stateThree;
        Object stateTwo = this.stateTwo;
        Object stateOne = this.stateOne;

        switch (caseIndex) {
            case 0:
                StateHolder2 standpointsState = (StateHolder2) stateOne;
                StateHolder2 photoStatsState = (StateHolder2) stateTwo;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer localComposer = (Composer) composer;
                int localChanged = (Integer) changed;
                // getClass is called only so that a null scope fails at once with a
                // NullPointerException; the scope is not used otherwise in this case.
                columnScope.getClass();
                // The body runs unless the changed bits mask to exactly 16. For example, changed
                // 16 gives 16 & 0x11 = 16, so the second argument is false, while 17 gives 17 and
                // 0 gives 0, and both pass true. The low bit is passed on as the first argument.
                boolean shouldRecompose = localComposer.shouldExecute(localChanged & 1, (localChanged & 0x11) != 16);

                if (shouldRecompose) {
                    Assertions assertions = new Assertions((byte) 1);
                    // Built before the group opens; the first Updater.set below writes this
                    // surface state into the node.
                    SurfaceState surfaceState = Surface.create(new BorderStroke(10.0f, assertions), ThemeTokens.defaultAlignment, localComposer, 6);
                    // The key hash, the current locals and the collected modifier are all taken
                    // before startGroup and applied to the node only after it has been created or
                    // reused.
                    int hashCode = Long.hashCode(localComposer.getCompoundKeyHash());
                    CompositionLocalMap localMap = localComposer.currentLocals();
                    Element modifierElement = ModifierKt.collectNodes(localComposer, Palette.instance);
                    ScopesHolder.companion.getClass();
                    localComposer.startGroup();
                    // A new node is created only while the composer is inserting content;
                    // otherwise the existing node is reused. In both cases the Updater calls that
                    // follow write the current values onto it.
                    if (localComposer.getInserting()) {
                        localComposer.createNode(LocalKeys.nodeConstructor);
                    } else {
                        localComposer.useNode();
                    }

                    Updater.set(ThemeTokens.setSurfaceState, localComposer, surfaceState);
                    Updater.set(ThemeTokens.setLocalMap, localComposer, localMap);
                    Updater.set(ThemeTokens.setKeyHash, localComposer, hashCode);
                    Updater.applyKeyHash(localComposer);
                    Updater.set(ThemeTokens.setModifierElement, localComposer, modifierElement);

                    // Each stat reads its state twice, once for the displayed digits and once for
                    // the plural count. getQuantityString chooses the plural form from that count,
                    // so an empty list shows "0" with whatever form the resources define for zero.
                    String standpointValue = String.valueOf(((List) standpointsState.getValue()).size());
                    int standpoints = ((List) standpointsState.getValue()).size();
                    CompositionLocal localResources = CompositionLocals.resources;
                    Resources resources = (Resources) localComposer.consume(localResources);
                    String standpointsLabel = resources.getQuantityString(R.plurals.stat_standpoints, standpoints);
                    // All three cards get the same Weight(1.0f, true) argument and are emitted in
                    // this order inside the group.
                    CardKt.StatCard(standpointValue, standpointsLabel, new Weight(1.0f, true), localComposer, 0);

                    // A null PhotoStats value counts as zero photos, both for the shown text and
                    // for the plural lookup.
                    PhotoStats photoStats = (PhotoStats) photoStatsState.getValue();
                    String photoCount = String.valueOf(photoStats != null ? photoStats.count : 0);

                    PhotoStats photoStats2 = (PhotoStats) photoStatsState.getValue();
                    int photoCountNum = photoStats2 != null ? photoStats2.count : 0;
                    Resources resources2 = (Resources) localComposer.consume(localResources);
                    String labelString2 = resources2.getQuantityString(R.plurals.stat_photos, photoCountNum);

                    CardKt.StatCard(photoCount, labelString2, new Weight(1.0f, true), localComposer, 0);
                    // The label count comes from stateThree, whose value is cast to a List like
                    // the standpoints state.
                    String labelCount = String.valueOf(((List) stateThree.getValue()).size());
                    int labelsSize = ((List) stateThree.getValue()).size();
                    Resources resources3 = (Resources) localComposer.consume(localResources);
                    String labelString3 = resources3.getQuantityString(R.plurals.stat_labels, labelsSize);
                    CardKt.StatCard(labelCount, labelString3, new Weight(1.0f, true), localComposer, 0);

                    // Closes the group opened by startGroup; only the else branch skips, and it
                    // leaves the whole group untouched.
                    localComposer.endGroup(true);
                } else {
                    localComposer.skipCurrentGroup();
                }

                return unit;
            case 1:
                SyncSettingsStore settingsStore = (SyncSettingsStore) stateOne;
                Context context = (Context) stateTwo;
                StateHolder settingsState = (StateHolder) stateThree;
                ColumnScope settingsContentScope = (ColumnScope) scope;
                Composer settingsComposer = (Composer) composer;
                int settingsChanged = (Integer) changed;
                settingsContentScope.getClass();
                boolean settingsRecompose = settingsComposer.shouldExecute(settingsChanged & 1, (settingsChanged & 0x11) != 16);

                if (settingsRecompose) {
                    // Opens the group that endGroup(false) closes after the option loop; the
                    // charging row that follows lies outside it.
                    settingsComposer.startReplaceableGroup(603009792);

                    // Array order is display order. Index 0 is the only row that gets the icon and
                    // a zero first padding argument.
                    SettingsOption[] options = new SettingsOption[]{
                            new SettingsOption(SyncMode.WIFI_ONLY, R.string.settings_wifi, R.string.settings_wifi_body),
                            new SettingsOption(SyncMode.ANY_NETWORK, R.string.settings_any_network, R.string.settings_any_network_body),
                            new SettingsOption(SyncMode.MANUAL, R.string.settings_manual, R.string.settings_manual_body)
                    };
                    Iterator iterator = CollectionUtils.asList(options).iterator();
                    int optionIndex = 0;
                    Palette palette = Palette.instance;

                    // One row per network option, with a divider before every row but the first.
                    while (iterator.hasNext()) {
                        Object optionObj = iterator.next();
                        int currentOptionIndex = optionIndex;
                        optionIndex++;
                        // The index is incremented before this check, so it can turn negative only
                        // after wrapping past Integer.MAX_VALUE; with three options this branch
                        // never runs. The throw null after the helper stops execution even if the
                        // helper were to return.
                        if (currentOptionIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }

                        SettingsOption option = (SettingsOption) optionObj;
                        SyncMode networkType = (SyncMode) option.network;
                        // titleRes is unboxed directly while bodyRes goes through Number; both end
                        // up as plain int resource ids for stringResource.
                        int titleRes = option.titleRes.intValue();
                        int bodyRes = ((Number) option.bodyRes).intValue();

                        // Both branches open and close exactly one replaceable group with distinct
                        // keys, so row 0 holds an empty group where later rows hold their divider.
                        // With three options, dividers come before rows 1 and 2 only.
                        if (currentOptionIndex > 0) {
                            settingsComposer.startReplaceableGroup(-299620667);
                            CardKt.Divider(0, settingsComposer);
                            settingsComposer.endGroup(false);
                        } else {
                            settingsComposer.startReplaceableGroup(-698294551);
                            settingsComposer.endGroup(false);
                        }

                        String title = StringResources.stringResource(titleRes, settingsComposer);
                        String body = StringResources.stringResource(bodyRes, settingsComposer);

                        ImageVector icon;
                        // Only the first row shows the sync icon; rows 1 and 2 pass a null icon to
                        // Item.
                        if (currentOptionIndex == 0) {
                            // The icon is built once and cached.
                            if (IconCache.sync == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int defaultAlpha = Defaults.alpha;
                                long defaultColor = ColorOps.defaultColor;
                                SolidColor solidColor = new SolidColor(defaultColor);

                                PathBuilder pathBuilder = new PathBuilder((byte) 1);
                                pathBuilder.moveTo(12.0f, 4.0f);
                                pathBuilder.lineTo(12.0f, 1.0f);
                                pathBuilder.lineTo(8.0f, 5.0f);
                                pathBuilder.relativeLineTo(4.0f, 4.0f);
                                pathBuilder.lineTo(12.0f, 6.0f);
                                pathBuilder.relativeCurveTo(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                                pathBuilder.relativeCurveTo(0.0f, 1.01f, (float) -0.25, 1.97f, (float) -0.7, 2.8f);
                                pathBuilder.relativeLineTo(1.46f, 1.46f);
                                pathBuilder.curveTo(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
                                pathBuilder.relativeCurveTo(0.0f, (float) -4.42, (float) -3.58, (float) -8.0, (float) -8.0, (float) -8.0);
                                pathBuilder.close();
                                pathBuilder.moveTo(12.0f, 18.0f);
                                pathBuilder.relativeCurveTo((float) -3.31, 0.0f, (float) -6.0, (float) -2.69, (float) -6.0, (float) -6.0);
                                pathBuilder.relativeCurveTo(0.0f, (float) -1.01, 0.25f, (float) -1.97, 0.7f, (float) -2.8);
                                pathBuilder.lineTo(5.24f, 7.74f);
                                pathBuilder.curveTo(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
                                pathBuilder.relativeCurveTo(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                                pathBuilder.relativeVerticalLineTo(3.0f);
                                pathBuilder.relativeLineTo(4.0f, -4.0f);
                                pathBuilder.relativeLineTo(-4.0f, -4.0f);
                                pathBuilder.relativeVerticalLineTo(3.0f);
                                pathBuilder.close();

                                // The path is filled with a SolidColor of the default color before
                                // build turns the builder into the ImageVector kept in the static
                                // cache.
                                ImageVectorBuilder.addPath(builder, pathBuilder.list, solidColor);
                                IconCache.sync = builder.build();
                            }
                            icon = IconCache.sync;
                        } else {
                            icon = null;
                        }

                        // A row is selected when the stored mode equals this option's mode; the
                        // three modes are distinct constants, so at most one row is selected at a
                        // time.
                        boolean selected = ((SettingsState) settingsState.getValue()).mode == networkType;
                        // Each check uses |=, so all three are evaluated every pass; the handler
                        // is rebuilt if the store, the context or the option's ordinal differs
                        // from the previous composition.
                        boolean changedSync = settingsComposer.changedInstance(settingsStore);
                        changedSync |= settingsComposer.changedInstance(context);
                        changedSync |= settingsComposer.changedInt(networkType.ordinal());

                        // This runs once per loop pass, so each option row reads and writes its
                        // own remembered value, a TaskRunner holding that row's mode, the store
                        // and the context.
                        Object workEnabled = settingsComposer.rememberedValue();
                        if (changedSync || workEnabled == empty) {
                            workEnabled = new TaskRunner(networkType, settingsStore, context, (byte) 15);
                            settingsComposer.updateRememberedValue(workEnabled);
                        }

                        Palette palette2 = Palette.instance;
                        // The first padding argument is 0 for row 0 and 52 for the others, which
                        // offsets every row after the one that carries the icon. The trailing
                        // lambda receives the option's mode and the settings state.
                        CardKt.Item(title, ModifierKt.padding(ModifierKt.toggleable(palette2, selected, (Factory) workEnabled), currentOptionIndex == 0 ? 0.0f : 52.0f, 0.0f, 0.0f, 0.0f, 14), icon, 0L, body, null, ComposeLambdasKt.composableLambda(1933730766, new SettingOptionContent(networkType, settingsState, (byte) 26), settingsComposer), settingsComposer, 1572864, 40);
                    }

                    // Closes the option-list group; the divider and the charging row after it are
                    // outside that group.
                    settingsComposer.endGroup(false);
                    CardKt.Divider(0, settingsComposer);

                    String chargingTitle = StringResources.stringResource(R.string.settings_charging, settingsComposer);
                    String chargingBody = StringResources.stringResource(R.string.settings_charging_body, settingsComposer);

                    // Like the sync icon, this one is built on the first call that finds the
                    // static field null and is reused by every later call and every instance.
                    if (BatteryIcons.batteryCharging == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.BatteryChargingFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultAlpha = Defaults.alpha;
                        SolidColor solidColor = new SolidColor(ColorOps.defaultColor);

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        pathBuilder.moveTo(15.67f, 4.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.relativeHorizontalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(-4.0f);
                        pathBuilder.relativeVerticalLineTo(2.0f);
                        pathBuilder.verticalLineTo(8.33f);
                        pathBuilder.curveTo(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                        pathBuilder.relativeVerticalLineTo(15.33f);
                        pathBuilder.curveTo(7.0f, 21.4f, 7.6f, 22.0f, 8.33f, 22.0f);
                        pathBuilder.horizontalLineTo(7.33f);
                        pathBuilder.relativeCurveTo(0.74f, 0.0f, 1.34f, (float) -0.6, 1.34f, (float) -1.33);
                        pathBuilder.relativeHorizontalLineTo(5.33f);
                        pathBuilder.curveTo(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 20.0f);
                        pathBuilder.relativeVerticalLineTo(-5.5f);
                        pathBuilder.verticalLineTo(9.0f);
                        pathBuilder.lineTo(13.0f, 7.0f);
                        pathBuilder.relativeVerticalLineTo(5.5f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.lineTo(11.0f, 20.0f);
                        pathBuilder.close();

                        ImageVectorBuilder.addPath(builder, pathBuilder.list, solidColor);
                        BatteryIcons.batteryCharging = builder.build();
                    }

                    ImageVector chargingIcon = BatteryIcons.batteryCharging;

                    // The charging row reads chargingOnly from the same SettingsState whose mode
                    // the option rows compare against.
                    boolean chargingEnabled = ((SettingsState) settingsState.getValue()).chargingOnly;
                    // Unlike the option rows, this handler depends on the settings state holder
                    // and not on an ordinal, so it is rebuilt when the store, the context or that
                    // holder changes.
                    boolean changedCharging = settingsComposer.changedInstance(settingsStore);
                    changedCharging |= settingsComposer.changedInstance(context);
                    changedCharging |= settingsComposer.changed(settingsState);

                    Object chargingToggle = settingsComposer.rememberedValue();
                    if (changedCharging || chargingToggle == empty) {
                        chargingToggle = new TaskRunner(settingsState, settingsStore, context, (byte) 16);
                        settingsComposer.updateRememberedValue(chargingToggle);
                    }

                    // Uses the palette taken before the loop; this row has no padding wrapper and
                    // always shows the charging icon.
                    CardKt.Item(chargingTitle, ModifierKt.toggleable(palette, chargingEnabled, (Factory) chargingToggle), chargingIcon, 0L, chargingBody, null, ComposeLambdasKt.composableLambda(398181351, new ChargingContent(settingsState, (byte) 12), settingsComposer), settingsComposer, 1572864, 40);
                } else {
                    settingsComposer.skipCurrentGroup();
                }
                return unit;
            default:
                // Reached for any caseIndex other than 0 and 1; the state fields are read as a
                // Context, a Resources and a StateHolder.
                Context feedbackContext = (Context) stateOne;
                Resources feedbackResources = (Resources) stateTwo;
                StateHolder feedbackState = (StateHolder) stateThree;
                ColumnScope settingsScope = (ColumnScope) scope;
                Composer aboutComposer = (Composer) composer;
                int aboutChanged = (Integer) changed;
                settingsScope.getClass();

                int aboutChangedBits = aboutChanged;
                // When neither bit 2 nor bit 4 is set, the composer is asked whether the scope
                // changed, and 4 or 2 is added. For example changed 0 with an unchanged scope
                // becomes 2.
                if ((aboutChanged & 6) == 0) {
                    aboutChangedBits = aboutChanged | (aboutComposer.changed(settingsScope) ? 4 : 2);
                }

                // The body runs unless the masked bits equal 18. Continuing the example, 2 & 0x13
                // = 2, so it runs, while bits of 18 (16 plus the unchanged-scope bit 2) skip it.
                boolean aboutRecompose = aboutComposer.shouldExecute(aboutChangedBits & 1, (aboutChangedBits & 0x13) != 18);
                if (!aboutRecompose) {
                    aboutComposer.skipCurrentGroup();
                } else {
                    String appNameTitle = StringResources.stringResource(R.string.app_name, aboutComposer);
                    // The info icon lives in its own static field, so later compositions reuse it
                    // without rebuilding the path.
                    if (SpUnits.infoIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultAlpha = Defaults.alpha;
                        SolidColor solidColor = new SolidColor(ColorOps.defaultColor);

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        pathBuilder.moveTo(11.0f, 7.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.relativeVerticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(-2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 11.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.relativeVerticalLineTo(6.0f);
                        pathBuilder.horizontalLineTo(-2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.relativeArcTo(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.relativeArcTo(10.0f, (float) -4.48, 10.0f, (float) -10.0);
                        pathBuilder.arcTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 20.0f);
                        pathBuilder.relativeCurveTo((float) -4.41, 0.0f, (float) -8.0, (float) -3.59, (float) -8.0, (float) -8.0);
                        pathBuilder.relativeArcTo(3.59f, (float) -8.0, 8.0f, (float) -8.0);
                        pathBuilder.relativeArcTo(8.0f, 3.59f, 8.0f, 8.0f);
                        pathBuilder.relativeArcTo(-3.59f, 8.0f, (float) -8.0, 8.0f);
                        pathBuilder.close();

                        ImageVectorBuilder.addPath(builder, pathBuilder.list, solidColor);
                        SpUnits.infoIcon = builder.build();
                    }

                    ImageVector infoIcon = SpUnits.infoIcon;
                    // The version text is formatted from arguments written inline here, not read
                    // from the context or resources state.
                    String versionTitle = StringResources.stringResourceWithArgs(R.string.settings_version, new Object[]{"0.1.1", 3}, aboutComposer);
                    aboutComposer.startReplaceableGroup(-104661648);
                    aboutComposer.endGroup(false);
                    // The info row gets no click handler and no trailing content; its body is the
                    // formatted version text.
                    CardKt.Item(appNameTitle, null, infoIcon, 0L, "" + versionTitle, null, null, aboutComposer, 0, 106);
                    CardKt.Divider(0, aboutComposer);

                    String feedbackTitle = StringResources.stringResource(R.string.feedback, aboutComposer);
                    String feedbackBody = StringResources.stringResource(R.string.feedback_body, aboutComposer);

                    // Built once into its own static field on the first call that finds it null.
                    if (CoroutineUtils.feedbackIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Feedback", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultAlpha = Defaults.alpha;
                        SolidColor solidColor = new SolidColor(ColorOps.defaultColor);

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        pathBuilder.moveTo(20.0f, 2.0f);
                        pathBuilder.lineTo(4.0f, 2.0f);
                        pathBuilder.relativeCurveTo((float) -1.1, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineTo(2.0f, 22.0f);
                        pathBuilder.relativeLineTo(4.0f, -4.0f);
                        pathBuilder.horizontalLineTo(14.0f);
                        pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, (float) -0.9, 2.0f, (float) -2.0);
                        pathBuilder.lineTo(22.0f, 4.0f);
                        pathBuilder.relativeCurveTo(0.0f, (float) -1.1, (float) -0.9, (float) -2.0, (float) -2.0, (float) -2.0);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 16.0f);
                        pathBuilder.lineTo(5.17f, 16.0f);
                        pathBuilder.relativeLineTo((float) -0.59, 0.59f);
                        pathBuilder.relativeLineTo((float) -0.58, 0.58f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.relativeVerticalLineTo(12.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 12.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.relativeVerticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(-2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 6.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.relativeVerticalLineTo(4.0f);
                        pathBuilder.horizontalLineTo(-2.0f);
                        pathBuilder.close();

                        ImageVectorBuilder.addPath(builder, pathBuilder.list, solidColor);
                        CoroutineUtils.feedbackIcon = builder.build();
                    }

                    ImageVector feedbackIcon = CoroutineUtils.feedbackIcon;
                    // The feedback handler is rebuilt only when the context or resources instance
                    // changes, or on first composition, when the slot still holds the empty
                    // marker.
                    boolean changedFeedback = aboutComposer.changedInstance(feedbackContext);
                    changedFeedback |= aboutComposer.changedInstance(feedbackResources);
                    Object feedbackAction = aboutComposer.rememberedValue();
                    if (changedFeedback || feedbackAction == empty) {
                        feedbackAction = new FeedbackAction(feedbackContext, feedbackResources, (byte) 7);
                        aboutComposer.updateRememberedValue(feedbackAction);
                    }

                    // The remembered action is passed as the row's handler and a shared constant
                    // as its trailing content; the licences row below follows the same shape.
                    CardKt.Item(feedbackTitle, null, feedbackIcon, 0L, feedbackBody, (Factory) feedbackAction, CollectionUtils.EMPTY_FEEDBACK, aboutComposer, 1572864, 10);
                    CardKt.Divider(0, aboutComposer);

                    String licencesTitle = StringResources.stringResource(R.string.settings_licences, aboutComposer);
                    String licencesBody = StringResources.stringResource(R.string.settings_licences_body, aboutComposer);

                    // Cached in a separate static field like the other icons and built only when
                    // that field is null.
                    if (ColorsKt.licencesIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor solidColor = new SolidColor(ColorOps.defaultColor);

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        pathBuilder.moveTo(8.0f, 16.0f);
                        pathBuilder.horizontalLineTo(8.0f);
                        pathBuilder.relativeVerticalLineTo(2.0f);
                        pathBuilder.lineTo(8.0f, 18.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(8.0f, 12.0f);
                        pathBuilder.horizontalLineTo(8.0f);
                        pathBuilder.relativeVerticalLineTo(2.0f);
                        pathBuilder.lineTo(8.0f, 14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.0f, 2.0f);
                        pathBuilder.lineTo(6.0f, 2.0f);
                        pathBuilder.relativeCurveTo((float) -1.1, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.relativeVerticalLineTo(16.0f);
                        pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        pathBuilder.lineTo(18.0f, 22.0f);
                        pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, (float) -0.9, 2.0f, (float) -2.0);
                        pathBuilder.lineTo(20.0f, 8.0f);
                        pathBuilder.relativeLineTo((float) -6.0, (float) -6.0);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.0f, 20.0f);
                        pathBuilder.lineTo(6.0f, 20.0f);
                        pathBuilder.lineTo(6.0f, 4.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.relativeVerticalLineTo(5.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.relativeVerticalLineTo(11.0f);
                        pathBuilder.close();

                        ImageVectorBuilder.addPath(builder, pathBuilder.list, solidColor);
                        ColorsKt.licencesIcon = builder.build();
                    }

                    ImageVector licencesIcon = ColorsKt.licencesIcon;
                    int shouldRecompose2 = aboutChangedBits;
                    // (bits & 0xe) == 4 holds when the scope was reported or found changed at the
                    // top of this case: 4 & 0xe = 4 forces a rebuild, while 2 gives 2 and does
                    // not.
                    boolean changedLicences = (shouldRecompose2 & 0xe) == 4;
                    changedLicences |= aboutComposer.changedInstance(feedbackContext);
                    changedLicences |= aboutComposer.changed(feedbackState);

                    Object licencesAction = aboutComposer.rememberedValue();
                    if (changedLicences || licencesAction == empty) {
                        // StartupTask receives the column scope, the context and the feedback
                        // state, the same three inputs the rebuild check above watches.
                        licencesAction = new StartupTask(settingsScope, feedbackContext, feedbackState);
                        aboutComposer.updateRememberedValue(licencesAction);
                    }

                    CardKt.Item(licencesTitle, null, licencesIcon, 0L, licencesBody, (Factory) licencesAction, CollectionUtils.EMPTY_LICENCES, aboutComposer, 1572864, 10);
                }

                return unit;
        }
    }
}
