/*
 * Draws an upload status card: a row holding a progress ring for the current status, a spacer, a
 * weighted column of heading, storage-mode and error text, and an upload button. The id 0 instance
 * builds the card shell and hands uploadCard a copy of itself with id 1, which draws the row; both
 * skip all work through skipToEnd when shouldExecuteTracked returns false. The captured context,
 * container, flags, state holders, resources and settings pass unchanged into that copy. Every
 * node and replace group opened here is closed by a later end call in nesting order, so adding or
 * removing a branch means keeping its open and end paired.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

import com.bravebex.capture.R;
import kotlin.Unit;

/**
 * Holds one composable body for two ids: id 0 wraps a copy of this object with id 1 and passes it
 * to BlockingBuilders.rememberComposableLambda. Every other id renders the upload status row.
 */
public final class UploadStatusContent implements TernaryFunction {
    /**
     * 0 builds the card shell; any other value draws the card's content.
     */
    public final byte id;
    public final Context $context;
    public final AppContainer $container;
    /**
     * Chooses the heading text and, when true, disables the button, whatever the status says.
     */
    public final boolean $uploading;
    /**
     * Holds the nullable UploadStatus that feeds the ring, the progress line and the button's
     * enabled test.
     */
    public final ComposeState $statusState;
    public final Resources $resources;
    /**
     * Source of lastSyncError and lastSyncMessage for the optional error line.
     */
    public final UploadSettings $settings;
    /**
     * Holds the SettingsState read for the storage location, upload mode and charging flag.
     */
    public final ComposeState $state;

    public UploadStatusContent(Context context, AppContainer container, boolean uploading, ComposeState statusState, Resources resources, UploadSettings settings, ComposeState state, byte id) {
        this.id = id;
        this.$context = context;
        this.$container = container;
        this.$uploading = uploading;
        this.$statusState = statusState;
        this.$resources = resources;
        this.$settings = settings;
        this.$state = state;
    }

    @Override
    public final Object call(Object scope, Object composerArg, Object changedArg) {
        byte id = this.id;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                TrackingComposer composer = (TrackingComposer) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when bit 0 of changed is clear and bit 4 is
                // set. For example, 16 gives false, while 0 or 17 give true. When it is false,
                // only skipToEnd() runs.
                if (composer.shouldExecuteTracked(changed & 1, (changed & 0x11) != 16)) {
                    // The card's content is the id 1 copy carrying the same captured values,
                    // wrapped by composableLambda under a constant key so the composer can match
                    // it across recompositions.
                    UploadCardViews.uploadCard(null, 0.0f,
                            ComposeLambdasKt.composableLambda(-1263519693,
                                    new UploadStatusContent(this.$context, this.$container, this.$uploading, this.$statusState, this.$resources, this.$settings, this.$state, (byte) 1), composer),
                            composer, 384, 3);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }

            default: {
                TrackingComposer composer = (TrackingComposer) composerArg;
                int changed = (Integer) changedArg;
                // Same skip test as id 0: changed = 16 skips the whole row, while 17 draws it.
                if (composer.shouldExecuteTracked(changed & 1, (changed & 0x11) != 16)) {
                    // Row: status icon, spacer and a weighted text column
                    Alignment.Vertical verticalAlignment = ThemeTokens.CENTER_VERTICALLY;
                    MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
                    // Long.hashCode folds the key to int by XOR of its upper and lower 32 bits, so
                    // a key of 0x100000002 becomes 3; the value is captured before the node starts
                    // and written to it below.
                    int rowKey = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ModifierChain rowModifier = MaterializeHelpers.materializeModifier(composer, modifier);
                    // Starting the node must precede createNodeFrom or reuseNode: a fresh node is
                    // created only while the composer is inserting, otherwise the node already at
                    // this position is kept and just updated.
                    composer.startReusableNodeTracked();
                    boolean inserting = composer.isInserting;
                    kotlin.jvm.functions.Function0 nodeFactory = UiNodeConstructor.nodeConstructor;
                    if (inserting) {
                        composer.createNodeFrom(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    Object policySetter = ComposeUiNodeSetters.setMeasurePolicy;
                    // These setters act on the node just created or reused, so they must stay
                    // between starting the node and emitting its children.
                    NodeUpdater.set(policySetter, composer, rowPolicy);
                    Object localsSetter = ComposeUiNodeSetters.setResolvedCompositionLocals;
                    NodeUpdater.set(localsSetter, composer, rowLocals);
                    Integer rowKeyValue = rowKey;
                    Object keySetter = ComposeUiNodeSetters.setCompositeKeyHash;
                    NodeUpdater.set(keySetter, composer, rowKeyValue);
                    NodeUpdater.syncKeyHash(composer);
                    Object modifierSetter = ComposeUiNodeSetters.setModifier;
                    NodeUpdater.set(modifierSetter, composer, rowModifier);
                    ComposeState statusState = this.$statusState;
                    // The ring gets the status as read at this point, which may be null, and a
                    // size of 52.
                    CoroutineBuilderHelpers.uploadRing((UploadStatus) statusState.getValue(), 52.0f, composer, 48, 0);
                    // Fixed 16 wide gap between the ring and the text column.
                    Spacers.spacer(composer, DimenFactory.width(modifier, 16.0f));
                    // Weight 1 with fill on lets the column take all the row width left over by
                    // the ring, the spacer and the button.
                    Weight weight = new Weight(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.TOP, ComposeUiNodeSetters.startAlignment, composer, 0);
                    int columnKey = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    ModifierChain columnModifier = MaterializeHelpers.materializeModifier(composer, weight);
                    composer.startReusableNodeTracked();
                    if (composer.isInserting) {
                        composer.createNodeFrom(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(policySetter, composer, columnPolicy);
                    NodeUpdater.set(localsSetter, composer, columnLocals);
                    // The column repeats the row's node setup, except that the composite key goes
                    // through CanvasRestorer.setCompositeHash instead of the inline set and
                    // syncKeyHash calls.
                    CanvasRestorer.setCompositeHash(columnKey, composer, keySetter, composer);
                    NodeUpdater.set(modifierSetter, composer, columnModifier);
                    boolean uploading = this.$uploading;
                    // The heading follows the captured uploading flag, not the status value.
                    String statusText = StringResources.stringResource(uploading ? R.string.uploading_now : R.string.upload, composer);
                    ThemeLocalKey typography = SmallTextStylesLocal.key;
                    TextKt.Text(statusText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((SmallTextStyles) composer.consumeLocal(typography)).titleSmall, composer, 0, 0,
                            131070);
                    // The status is read again here and may be null, which the branch below
                    // handles.
                    UploadStatus status = (UploadStatus) statusState.getValue();
                    Resources resources = this.$resources;
                    ComposeState state = this.$state;
                    // Without a status, no progress line is drawn. Each branch still passes its
                    // own key to openReplaceGroup, and the shared endGroupOrNode(false) after the if closes either one.
                    if (status != null) {
                        composer.openReplaceGroup(-2038802382);
                        // The progress text is built from the resources, the status and the
                        // configured server, and its color follows the upload phase derived from
                        // that same status.
                        UploadCardViews.progressLine(CoroutineBuilderHelpers.statusLine(resources, status, ((SettingsState) state.getValue()).server), CoroutineBuilderHelpers.phaseColor(CoroutineBuilderHelpers.uploadPhase(status), composer), null, composer, 0);
                    } else {
                        composer.openReplaceGroup(1221701909);
                    }
                    composer.endGroupOrNode(false);
                    StorageLocation location = ((SettingsState) state.getValue()).server;
                    StorageLocation local = StorageLocation.LOCAL;
                    String modeText;
                    // Local storage shows only the not_linked_hint string in place of the mode and
                    // charging text.
                    if (location == local) {
                        modeText = CanvasRestorer.groupString(composer, -2038796811, R.string.not_linked_hint, composer, false);
                    } else {
                        // This group encloses the mode and charging text and is closed by the
                        // endGroupOrNode(false) right after modeText is built.
                        composer.openReplaceGroup(-2038793893);
                        // Ordinals 0, 1 and 2 map to auto_wifi, auto_any and manual_now. Any other
                        // ordinal calls NoWhenBranchMatched.throwNoWhenBranchMatched(), and the method then returns null instead of unit.
                        int ordinal = ((SettingsState) state.getValue()).mode.ordinal();
                        int modeRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    NoWhenBranchMatched.throwNoWhenBranchMatched();
                                    return null;
                                }
                                modeRes = R.string.manual_now;
                            } else {
                                modeRes = R.string.auto_any;
                            }
                        } else {
                            modeRes = R.string.auto_wifi;
                        }
                        String mode = StringResources.stringResource(modeRes, composer);
                        String chargingText;
                        if (((SettingsState) state.getValue()).chargingOnly) {
                            chargingText = CanvasRestorer.groupString(composer, -2038781036, R.string.while_charging, composer, false);
                        } else {
                            // With charging off, the suffix is empty, so modeText is just the mode
                            // string. The openReplaceGroup/endGroupOrNode(false) pair with its own key still runs.
                            composer.openReplaceGroup(1222340817);
                            composer.endGroupOrNode(false);
                            chargingText = "";
                        }
                        // With mode ordinal 1 and chargingOnly true, modeText is the auto_any
                        // string followed directly by the while_charging string, with no separator
                        // added here.
                        modeText = mode + chargingText;
                        composer.endGroupOrNode(false);
                    }
                    TextStyle modeStyle = ((SmallTextStyles) composer.consumeLocal(typography)).bodySmall;
                    ThemeLocalKey colorScheme = ThemeTextColorsLocal.key;
                    // Drawn after the local-or-linked groups have closed, so the mode line appears
                    // in both cases.
                    TextKt.Text(modeText, null, ((ThemeTextColors) composer.consumeLocal(colorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modeStyle, composer, 0, 0,
                            131066);
                    UploadSettings settings = this.$settings;
                    // lastSyncError decides whether an error line appears at all; lastSyncMessage
                    // is used only when it does.
                    String detail = settings.lastSyncError;
                    // A null detail draws nothing. The keys for the two branches differ by one,
                    // and the endGroupOrNode(false) below closes both.
                    if (detail == null) {
                        composer.openReplaceGroup(1222550440);
                    } else {
                        composer.openReplaceGroup(1222550441);
                        String detailText = CoroutineBuilderHelpers.errorDetail(resources, detail, settings.lastSyncMessage);
                        TextStyle detailStyle = ((SmallTextStyles) composer.consumeLocal(typography)).bodySmall;
                        // The error line uses the theme's error color with the same bodySmall
                        // style as the mode line.
                        TextKt.Text(detailText, null, ((ThemeTextColors) composer.consumeLocal(colorScheme)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                                0, 131066);
                    }
                    composer.endGroupOrNode(false);
                    // The first endGroupOrNode(true) follows the column's text and the second follows the
                    // button. This places the button in the row after the column rather than
                    // inside it.
                    composer.endGroupOrNode(true);
                    Context context = this.$context;
                    boolean contextChanged = composer.hasChanged(context);
                    AppContainer container = this.$container;
                    // The non-short-circuit | makes both hasChanged calls run on every pass; with
                    // || a changed context would skip the container check.
                    boolean invalid = contextChanged | composer.hasChanged(container);
                    Object cached = composer.readRememberedValue();
                    // The ContextAction is rebuilt only when composer.i reports a change in the
                    // context or the container, or when the stored value is EmptyMarker.value. Otherwise the
                    // earlier instance is reused.
                    if (invalid || cached == EmptyMarker.value) {
                        // The click handler captures the current context and container and is
                        // stored so later passes can reuse it.
                        cached = new ContextAction(context, container, (byte) 5);
                        composer.writeRememberedValue(cached);
                    }
                    NullaryFunction onClick = (NullaryFunction) cached;
                    UploadStatus current;
                    boolean enabled;
                    // Enabled only for linked storage, while idle, with a status that is neither empty nor done
                    if (((SettingsState) state.getValue()).server != local && !uploading && (current = (UploadStatus) statusState.getValue()) != null
                            && CoroutineBuilderHelpers.uploadPhase(current) != UploadPhase.EMPTY && CoroutineBuilderHelpers.uploadPhase(current) != UploadPhase.DONE) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    // The button runs the remembered handler and draws its label from
                    // UploadScreenLambdas.uploadButtonContent; enabled reflects only the condition
                    // above.
                    ScrollButtonHelpers.button(onClick, null, enabled, null, null, null, null, UploadScreenLambdas.uploadButtonContent, composer, 805306368, 506);
                    // Closes the row node opened at the top of this branch, after the button has
                    // been added to it.
                    composer.endGroupOrNode(true);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
        }
    }
}
