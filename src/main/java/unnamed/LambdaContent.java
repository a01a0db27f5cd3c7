/*
 * Packs several three-argument callbacks into one class. The byte id picks a branch of invoke, and
 * first and second hold the two values that branch captured. Most branches are Compose content
 * lambdas that take a scope, the Composer and an Integer of changed flags, and draw UI: a retake
 * button, a text field, a capability check list, a folder list and a captures summary line. Branch
 * 6 and the default branch build and return an Element instead, and branch 9 is not composable at
 * all but sets a typeface span on a Spannable. Composable branches return Unit and pair every
 * startReplaceGroup or node start with an endGroup.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.bravebex.capture.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class LambdaContent implements ComposableFunction {
    /**
     * Selects the branch of invoke. Values 0 to 9 have their own case, and any other value,
     * negative bytes included, falls to the default pointer-input branch.
     */
    public final byte id;
    /**
     * first and second are cast to a different type in each branch, so whoever builds this object
     * must pass the pair that the chosen id expects; a mismatched pair fails with
     * ClassCastException on the first invoke.
     */
    public final Object first;
    public final Object second;

    public LambdaContent(Object object, Object object2, byte b) {
        this.id = b;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        byte id = this.id;
        // Shared values are read once up front: nodeFactory and top serve the layout nodes of
        // cases 2 and 8, modifier is the base Element that case 2 and the default build on, empty
        // is the marker of a slot with nothing remembered yet, and status and defaultStyle are the
        // starting values used by cases 8 and 9.
        kotlin.jvm.functions.Function0 nodeFactory = LocalKeys.NODE_CONSTRUCTOR;
        Arrangement.Vertical top = Arrangements.TOP;
        Element modifier = BaseModifier.INSTANCE;
        SlotMarker empty = Composers.EMPTY;
        String status = null;
        kotlin.Unit unit = Unit.INSTANCE;
        int defaultStyle = 0;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    CaptureViewModel viewModel = (CaptureViewModel) first;
                    CaptureState state = (CaptureState) second;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) object;
                    Composer composer = (Composer) object2;
                    int flags = (Integer) object3;
                    // Calling getClass() on the scope is only a null check: it throws
                    // NullPointerException for a null argument, and its result is discarded. The
                    // same idiom recurs in the other branches.
                    scope.getClass();
                    // shouldExecute gets bit 0 of flags and whether the bits under 0x11 differ
                    // from 16. For example, flags 16 gives (0, false), which lets the composer
                    // skip; flags 17 gives (1, true). When it skips, skipToGroupEnd keeps this
                    // group's earlier output.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // The click callback is rebuilt only when the view model instance changed
                        // or the slot is still empty; otherwise the stored reference is reused, so
                        // the button gets the same callback object on each pass.
                        if (changed || remembered == empty) {
                            // A function reference to CaptureViewModel.retakeSelected, bound to
                            // this viewModel.
                            ViewModelRef ref = new ViewModelRef(0, viewModel, CaptureViewModel.class, "retakeSelected", "retakeSelected()V", 0, (byte) 4);
                            composer.updateRememberedValue(ref);
                            remembered = ref;
                        }
                        Factory onClick = (Factory) (FunctionRef) remembered;
                        Element buttonModifier = ModifierKt.paddingWithDefaults(DimenFactory.height(DimenFactory.FILL_WIDTH, 52.0F), 0.0F, 0.0F, 0.0F, 0.0F, 7);
                        // Full-width, 52-high button with the app's button colors; its content is
                        // a RowContent over state, wrapped through composableLambda.
                        Widgets.button(onClick, buttonModifier, false, null, ButtonStyles.colors(AppColors.BUTTON_BACKGROUND, AppColors.BUTTON_CONTENT, composer), null, null, null,
                                ComposeLambdasKt.composableLambda(81525648, new RowContent(state, (byte) 2), composer), composer, 805306416, 492);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String text = (String) first;
                    DbWork onChange = (DbWork) second;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) object;
                    Composer composer = (Composer) object2;
                    int flags = (Integer) object3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The field spans the full width, has 14-unit rounded corners and the
                        // fixed label and placeholder from ComposeHelpers, and uses the options in
                        // keyboard. Each edit is passed to onChange.
                        CornerShape shape = DimenFactory.of(14.0F);
                        TextSpec keyboard = new TextSpec(0, 5, 6, 115);
                        TextFields.outlinedField(text, onChange, DimenFactory.FILL_WIDTH, false, null, ComposeHelpers.LABEL, null, null, ComposeHelpers.PLACEHOLDER, null, keyboard, null, true, 0, 0, shape, null,
                                composer, 1573248, 12779904, 6123448);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    StateHolder checksState = (StateHolder) first;
                    CapabilityChecker checker = (CapabilityChecker) second;
                    ColumnScope scope = (ColumnScope) object;
                    Composer composer = (Composer) object2;
                    int flags = (Integer) object3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // While no checks have arrived, a 12-padded "checking" text in
                        // onSurfaceVariant is shown. The else branch opens an empty group under a
                        // different key, so the two layouts keep distinct groups.
                        if (((List) checksState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-1672886896);
                            String checking = StringResources.stringResource(R.string.checking, composer);
                            long color = ((ColorScheme) composer.consume(ColorLocals.LOCAL_SCHEME)).onSurfaceVariant;
                            TextKt.Text(checking, ModifierKt.paddingAll(modifier, 12.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0,
                                    262136);
                        } else {
                            composer.startReplaceGroup(-1672764849);
                        }
                        // Closes whichever replace group was opened above; without it the rows
                        // below would nest inside that group.
                        composer.endGroup(false);
                        List value = (List) checksState.getValue();
                        // Iterates over the list that ListOps.plus builds from
                        // checker.defaultChecks() and the current state value. The index is
                        // counted by hand so that dividers can be placed.
                        Iterator iterator = ListOps.plus(checker.defaultChecks(), value).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only after wrapping past Integer.MAX_VALUE
                            // items. throwIndexOverflow reports that; if it ever returned, throw
                            // null would raise NullPointerException.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            CapabilityStatus check = (CapabilityStatus) next;
                            // A divider goes before every row except the first. For example, three
                            // checks get dividers before rows 1 and 2 only.
                            if (index > 0) {
                                composer.startReplaceGroup(-554310752);
                                CardKt.divider(0, composer);
                            } else {
                                composer.startReplaceGroup(-3752594);
                            }
                            composer.endGroup(false);
                            // Each check is a horizontal layout node: full width, symmetric
                            // padding of 4 and 10, and children centered vertically.
                            Element rowModifier = ModifierKt.paddingSymmetric(DimenFactory.FILL_WIDTH, 4.0F, 10.0F);
                            Alignment.Vertical centerVertically = ThemeTokens.CENTER_VERTICALLY;
                            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                            // The node steps follow a fixed order. Take the compound key hash and
                            // the current locals, materialize the modifier, and start a reusable
                            // node. Create the node on first insert or reuse it afterwards. Then
                            // set the measure policy, locals, hash and modifier. The second
                            // endGroup(true) after the text column closes this node.
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap localMap = composer.currentLocals();
                            Element rowMaterialized = ModifierKt.materialize(composer, rowModifier);
                            NodeCompanion.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Object setMeasurePolicy = ThemeTokens.SET_MEASURE_POLICY;
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            Object setLocalMap = ThemeTokens.SET_LOCAL_MAP;
                            NodeUpdater.set(setLocalMap, composer, localMap);
                            Integer integer = hashCode;
                            Object setHash = ThemeTokens.SET_COMPOSITE_HASH;
                            NodeUpdater.set(setHash, composer, integer);
                            NodeUpdater.syncKeyHash(composer);
                            Object setModifier = ThemeTokens.SET_MODIFIER;
                            NodeUpdater.set(setModifier, composer, rowMaterialized);
                            // The tint follows the ordinal of check.level: 0 is primary, 1 is
                            // secondary, 2 is error. Any other ordinal opens and closes an empty
                            // group, calls noWhenBranchMatched and returns null. That early return
                            // is also what leaves colorKey and tint definitely assigned after the
                            // chain.
                            int ordinal = check.level.ordinal();
                            CompositionLocalKey colorKey;
                            long tint;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        composer.startReplaceGroup(730144728);
                                        composer.endGroup(false);
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    composer.startReplaceGroup(730149717);
                                    colorKey = ColorLocals.LOCAL_SCHEME;
                                    tint = ((ColorScheme) composer.consume(colorKey)).error;
                                } else {
                                    composer.startReplaceGroup(730147993);
                                    colorKey = ColorLocals.LOCAL_SCHEME;
                                    tint = ((ColorScheme) composer.consume(colorKey)).secondary;
                                }
                            } else {
                                composer.startReplaceGroup(730146327);
                                colorKey = ColorLocals.LOCAL_SCHEME;
                                tint = ((ColorScheme) composer.consume(colorKey)).primary;
                            }
                            // Closes the tint group. colorKey stays set, and the detail text reads
                            // its onSurfaceVariant later in the row.
                            composer.endGroup(false);
                            // The badge is a 38-unit square, clipped to 12-unit rounded corners
                            // and filled with the tint at 14% alpha. For example, an error check
                            // gets a faint error-colored square behind its icon.
                            Element badgeModifier = Widgets.background(ComposeHelpers.clip(DimenFactory.size(modifier, 38.0F), DimenFactory.of(12.0F)), ColorOps.withAlpha(0.14F, tint), StatusViews.RECT_SHAPE);
                            MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(ThemeTokens.CENTER, false);
                            int boxHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap boxLocalMap = composer.currentLocals();
                            Element boxMaterialized = ModifierKt.materialize(composer, badgeModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                            // The box node sets the same four properties as the row, but passes
                            // its hash and SET_COMPOSITE_HASH through
                            // CanvasRestorer.setCompositeHash.
                            CanvasRestorer.setCompositeHash(boxHash, composer, setHash, composer);
                            NodeUpdater.set(setModifier, composer, boxMaterialized);
                            // The icon uses the same ordinal split as the tint: 0 gives a 22-unit
                            // check mark, 1 a 20-unit remove icon, and 2 a 20-unit missing icon.
                            // Branches 1 and 2 use a level string as the content description.
                            // Other ordinals again end in noWhenBranchMatched and return null.
                            int levelOrdinal = check.level.ordinal();
                            if (levelOrdinal != 0) {
                                if (levelOrdinal != 1) {
                                    if (levelOrdinal != 2) {
                                        composer.startReplaceGroup(-906149310);
                                        composer.endGroup(false);
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    composer.startReplaceGroup(1974428873);
                                    IconViews.icon(ObjectsKt.missingIcon(), StringResources.stringResource(R.string.level_missing, composer), DimenFactory.size(modifier, 20.0F), tint, composer, 384, 0);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(1974268200);
                                    // The remove icon is built once and cached in
                                    // RuntimeHelpers.removeIcon; later rows and passes reuse it.
                                    CardIcon removeIcon = RuntimeHelpers.removeIcon;
                                    if (removeIcon == null) {
                                        IconBuilder builder = new IconBuilder("Filled.Remove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                        int fillType = PathFillTypes.NON_ZERO;
                                        long black = ColorMath.BLACK;
                                        SolidColor fill = new SolidColor(black);
                                        ArrayList list = new ArrayList<>(32);
                                        // The path is M19,13 H5 v-2 h14 v2 Z: a bar from x 5 to 19
                                        // and y 11 to 13, so 14 wide and 2 high inside the 24-unit
                                        // viewport.
                                        list.add(new PathNode.MoveTo(19.0F, 13.0F));
                                        list.add(new PathNode.HorizontalTo(5.0F));
                                        list.add(new PathNode.RelativeVerticalTo(-2.0F));
                                        list.add(new PathNode.RelativeHorizontalTo(14.0F));
                                        list.add(new PathNode.RelativeVerticalTo(2.0F));
                                        list.add(PathNode.Close.INSTANCE);
                                        IconBuilder.addPath(builder, list, fill);
                                        removeIcon = builder.build();
                                        RuntimeHelpers.removeIcon = removeIcon;
                                    }
                                    IconViews.icon(removeIcon, StringResources.stringResource(R.string.level_limited, composer), DimenFactory.size(modifier, 20.0F), tint, composer, 384, 0);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.startReplaceGroup(-906147772);
                                StatusIndicators.checkMark(22.0F, 6, tint, composer, null);
                                composer.endGroup(false);
                            }
                            // Closes the badge box node opened above.
                            composer.endGroup(true);
                            // A 14-unit gap separates the badge from the text column.
                            RoomKt.spacer(composer, DimenFactory.width(modifier, 14.0F));
                            // The column's modifier is a Weight of 1.0 with its flag set to true,
                            // so the column is sized by weight within the row rather than by a
                            // fixed width.
                            Weight weight = new Weight(1.0F, true);
                            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, ThemeTokens.START, composer, 0);
                            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap columnLocalMap = composer.currentLocals();
                            Element columnMaterialized = ModifierKt.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                            CanvasRestorer.setCompositeHash(columnHash, composer, setHash, composer);
                            NodeUpdater.set(setModifier, composer, columnMaterialized);
                            // The title comes from the string resource of the check's capability
                            // and uses titleSmall. The detail below it uses bodySmall in
                            // onSurfaceVariant.
                            String title = StringResources.stringResource(check.capability.titleRes, composer);
                            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                            TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).titleSmall, composer, 0,
                                    0, 131070);
                            String detail = check.detail;
                            TextStyle bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                            TextKt.Text(detail, null, ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0,
                                    0, 131066);
                            // The first endGroup(true) closes the text column node and the second
                            // closes the row node, so each iteration ends at the nesting depth
                            // where it started.
                            composer.endGroup(true);
                            composer.endGroup(true);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Factory onClick = (Factory) first;
                    StateHolder state = (StateHolder) second;
                    LazyItemScope scope = (LazyItemScope) object;
                    Composer composer = (Composer) object2;
                    int flags = (Integer) object3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // A full-width, 56-high button that calls onClick; its label is a
                        // ButtonLabel built over state.
                        Widgets.button(onClick, DimenFactory.height(DimenFactory.FILL_WIDTH, 56.0F), false, null, null, null, null, null,
                                ComposeLambdasKt.composableLambda(1132683132, new ButtonLabel(state, (byte) 1), composer), composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    DbWork builder = (DbWork) first;
                    RenderParams params = (RenderParams) second;
                    ColumnScope scope = (ColumnScope) object;
                    Composer composer = (Composer) object2;
                    int flags = (Integer) object3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The collector is remembered without keys, so one instance lives as long
                        // as this group. It is cleared before builder fills it again; without the
                        // clear, items from earlier passes would pile up and render twice.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ScopeCollector();
                            composer.updateRememberedValue(remembered);
                        }
                        ScopeCollector collector = (ScopeCollector) remembered;
                        collector.items.clear();
                        builder.apply(collector);
                        // Renders only what builder added during this pass, using params.
                        collector.render(params, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Iterable entries = (List) first;
                    DbWork onSelect = (DbWork) second;
                    ColumnScope scope = (ColumnScope) object;
                    Composer composer = (Composer) object2;
                    int flags = (Integer) object3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        int index = 0;
                        // One list item per folder entry. As in the check list, a divider goes
                        // before every entry except the first, and the hand-counted index is
                        // checked for overflow.
                        for (Object next : entries) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            FolderEntry entry = (FolderEntry) next;
                            if (index > 0) {
                                composer.startReplaceGroup(-383728704);
                                CardKt.divider(0, composer);
                            } else {
                                composer.startReplaceGroup(989323598);
                            }
                            composer.endGroup(false);
                            String name = entry.name;
                            String path = entry.path;
                            // The outlined folder icon is built from its path on first use and
                            // cached in OutlinedIcons.folder for every later item and pass.
                            CardIcon icon = OutlinedIcons.folder;
                            if (icon == null) {
                                IconBuilder builder = new IconBuilder("Outlined.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                long black = ColorMath.BLACK;
                                SolidColor fill = new SolidColor(black);
                                PathBuilder pathBuilder = new PathBuilder((byte) 1);
                                pathBuilder.moveTo(9.17F, 6.0F);
                                pathBuilder.relativeLineTo(2.0F, 2.0F);
                                pathBuilder.verticalLineTo(20.0F);
                                pathBuilder.relativeVerticalLineTo(10.0F);
                                pathBuilder.verticalLineTo(4.0F);
                                pathBuilder.relativeHorizontalLineTo(6.0F);
                                pathBuilder.horizontalLineTo(5.17F);
                                pathBuilder.moveTo(10.0F, 4.0F);
                                pathBuilder.verticalLineTo(4.0F);
                                pathBuilder.relativeCurveTo(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                pathBuilder.lineTo(2.0F, 18.0F);
                                pathBuilder.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                pathBuilder.horizontalLineTo(16.0F);
                                pathBuilder.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                pathBuilder.relativeHorizontalLineTo(8.0F);
                                pathBuilder.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                pathBuilder.horizontalLineTo(-8.0F);
                                pathBuilder.relativeLineTo(-2.0F, -2.0F);
                                pathBuilder.close();
                                IconBuilder.addPath(builder, pathBuilder.list, fill);
                                icon = builder.build();
                                OutlinedIcons.folder = icon;
                            }
                            // Using | rather than || makes both changed checks run on every pass,
                            // so the composer visits the same slots each time. The click action is
                            // rebuilt when onSelect or the entry changed.
                            boolean changed = composer.changed(onSelect) | composer.changedInstance(entry);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new ClickAction(onSelect, entry, (byte) 26);
                                composer.updateRememberedValue(onClick);
                            }
                            // The item shows the entry's name and path, the folder icon, the
                            // remembered click action and the shared trailing content from
                            // ComposeHelpers.
                            CardKt.listItem(name, null, icon, 0L, path, (Factory) onClick, ComposeHelpers.TRAILING_CONTENT, composer, 1572864, 10);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Factory target = (Factory) first;
                    DbWork applyOffset = (DbWork) second;
                    Element element = (Element) object;
                    Composer composer = (Composer) object2;
                    ((Integer) object3).getClass();
                    // This branch returns an Element rather than Unit and wraps all its work in
                    // one replace group.
                    composer.startReplaceGroup(759876635);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // The derived state over target is created only when the slot is empty, so
                        // it stays tied to the target given on the first pass.
                        remembered = DerivedStates.derived(target);
                        composer.updateRememberedValue(remembered);
                    }
                    StateHolder targetState = (StateHolder) remembered;
                    Object rememberedAnimation = composer.rememberedValue();
                    if (rememberedAnimation == empty) {
                        // The animation starts at the target's current offset and takes
                        // OffsetConverters.VISIBILITY_THRESHOLD wrapped as a PackedOffset. It is
                        // created once, like the derived state.
                        PackedOffset value = (PackedOffset) targetState.getValue();
                        long packed = value.packed;
                        TwoWayConverter converter = OffsetConverters.CONVERTER;
                        long threshold = OffsetConverters.VISIBILITY_THRESHOLD;
                        PackedOffset visibility = new PackedOffset(threshold);
                        rememberedAnimation = new AnimatedValue(value, converter, visibility, 8);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    AnimatedValue animated = (AnimatedValue) rememberedAnimation;
                    boolean changed = composer.changedInstance(animated);
                    Object effect = composer.rememberedValue();
                    if (changed || effect == empty) {
                        // The effect task gets the target state and the animation, and is rebuilt
                        // only when the animation instance changes. launchedEffect is given the
                        // constant Unit as its key.
                        effect = new EffectTask(targetState, animated, null, (byte) 23);
                        composer.updateRememberedValue(effect);
                    }
                    ObjectsKt.launchedEffect((SuspendBlock) effect, composer, unit);
                    ValueState animationState = animated.state;
                    boolean stateChanged = composer.changed(animationState);
                    Object provider = composer.rememberedValue();
                    if (stateChanged || provider == empty) {
                        // OffsetProvider reads the animation's state and is rebuilt when that
                        // state object changes. applyOffset turns the provider into the Element
                        // this branch returns, after the group is closed.
                        provider = new OffsetProvider(animationState, (byte) 1);
                        composer.updateRememberedValue(provider);
                    }
                    Element result = (Element) applyOffset.apply((Factory) provider);
                    composer.endGroup(false);
                    return result;
                }
            case 7:
                {
                    StateHolder firstState = (StateHolder) first;
                    StateHolder secondState = (StateHolder) second;
                    LazyItemScope scope = (LazyItemScope) object;
                    Composer composer = (Composer) object2;
                    int flags = (Integer) object3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Passes the current values of both state holders to checkList as its two
                        // lists.
                        StatusViews.checkList((List) firstState.getValue(), (List) secondState.getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    List captures = (List) first;
                    StorageLocation target = (StorageLocation) second;
                    LazyItemScope scope = (LazyItemScope) object;
                    Composer composer = (Composer) object2;
                    int flags = (Integer) object3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // A header column with padding holds a headlineMedium captures title. A
                        // summary line follows only when captures is non-null and non-empty;
                        // otherwise an empty group takes its place.
                        Element header = ModifierKt.paddingWithDefaults(BaseModifier.INSTANCE, 0.0F, 18.0F, 0.0F, 4.0F, 5);
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, ThemeTokens.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.currentLocals();
                        Element headerMaterialized = ModifierKt.materialize(composer, header);
                        NodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ThemeTokens.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(ThemeTokens.SET_LOCAL_MAP, composer, localMap);
                        Integer integer = hashCode;
                        NodeUpdater.set(ThemeTokens.SET_COMPOSITE_HASH, composer, integer);
                        NodeUpdater.syncKeyHash(composer);
                        NodeUpdater.set(ThemeTokens.SET_MODIFIER, composer, headerMaterialized);
                        TextKt.Text(StringResources.stringResource(R.string.captures_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((TextStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineMedium, composer, 0, 0, 131070);
                        if (captures != null && !captures.isEmpty()) {
                            composer.startReplaceGroup(630054032);
                            Iterator iterator = captures.iterator();
                            // Three passes over captures sum standpoints, shots still waiting
                            // (shotsTotal minus shotsUploaded per session) and all shots. For
                            // example, sessions (3 standpoints, 10 shots, 7 uploaded) and (2, 5,
                            // 5) give standpoints 5, waiting 3 and photos 15.
                            int standpoints = 0;
                            while (iterator.hasNext()) {
                                standpoints += ((SessionSummary) iterator.next()).standpoints;
                            }
                            Iterator iterator1 = captures.iterator();
                            int waiting = 0;
                            while (iterator1.hasNext()) {
                                SessionSummary summary = (SessionSummary) iterator1.next();
                                waiting += summary.shotsTotal - summary.shotsUploaded;
                            }
                            Iterator iterator2 = captures.iterator();
                            int photos = 0;
                            while (iterator2.hasNext()) {
                                photos += ((SessionSummary) iterator2.next()).shotsTotal;
                            }
                            String capturesText = StringResources.plural(R.plurals.n_captures, captures.size(), new Object[]{captures.size()}, composer);
                            String standpointsText = StringResources.plural(R.plurals.n_standpoints, standpoints, new Object[]{standpoints}, composer);
                            // A status appears only when there are photos and the target is not
                            // LOCAL. If photos are waiting, it is the waiting plural; otherwise
                            // FAKE gives the test-server message and other targets the
                            // all-uploaded one. In the example above, waiting 3 selects the
                            // waiting plural with count 3.
                            if (photos != 0 && target != StorageLocation.LOCAL) {
                                if (waiting > 0) {
                                    composer.startReplaceGroup(-1642224506);
                                    status = StringResources.plural(R.plurals.n_photos_waiting, waiting, new Object[]{waiting}, composer);
                                    composer.endGroup(false);
                                } else {
                                    int groupKey;
                                    int messageRes;
                                    // Each fallback message has its own group key, so the composer
                                    // keeps the two texts in separate groups.
                                    if (target == StorageLocation.FAKE) {
                                        groupKey = -1642220433;
                                        messageRes = R.string.all_on_test_server;
                                    } else {
                                        groupKey = -1642217751;
                                        messageRes = R.string.all_uploaded;
                                    }
                                    status = CanvasRestorer.groupString(composer, groupKey, messageRes, composer, false);
                                }
                            } else {
                                composer.startReplaceGroup(630594361);
                                composer.endGroup(false);
                            }
                            // listOfNotNull drops status when it stayed null, so the line joins
                            // two or three parts with a middle dot. For example, with photos 0 it
                            // holds only the captures and standpoints counts.
                            String line = ListOps.joinToString(ListUtils.listOfNotNull(new String[]{capturesText, standpointsText, status}), " \u00b7 ", null, null, null, 62);
                            TextStyle bodyMedium = ((TextStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                            TextKt.Text(line, null, ((ColorScheme) composer.consume(ColorLocals.LOCAL_SCHEME)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0,
                                    0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(631205310);
                            composer.endGroup(false);
                        }
                        // Closes the header column node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // This branch is not composable: it receives a style and the start and end
                    // offsets, and only sets a span.
                    Spannable spannable = (Spannable) first;
                    SpanStyler styler = (SpanStyler) second;
                    StyleSpec style = (StyleSpec) object;
                    int start = (Integer) object2;
                    int end = (Integer) object3;
                    FontFamilySpec fontFamily = style.fontFamily;
                    FontWeightSpec weight = style.fontWeight;
                    // Missing parts of the style fall back before resolving: weight to NORMAL,
                    // style to 0 and synthesis to 65535.
                    FontWeightSpec fontWeight = weight == null ? FontWeightSpec.NORMAL : weight;
                    FontStyleSpec fontStyle = style.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : defaultStyle;
                    FontSynthesisSpec synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    FontResolverState resolverState = (FontResolverState) styler.resolver;
                    TypefaceResult result = ((FontFamilyResolver) resolverState.fontFamilyResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    // A result that is not an ImmutableTypeface is pushed as a new TypefaceHolder
                    // linked to the previous lastResolved, and that holder's current value is
                    // used. An immutable result gives its value directly. Both paths null-check
                    // before casting to Typeface.
                    if (!(result instanceof ImmutableTypeface)) {
                        TypefaceHolder previous = resolverState.lastResolved;
                        Object resolved = (resolverState.lastResolved = new TypefaceHolder(result, previous)).current;
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    } else {
                        Object value = ((ImmutableTypeface) result).value;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the typeface covers start to
                    // end but does not extend to text inserted at either edge.
                    spannable.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, 33);
                    return unit;
                }
            default:
                {
                    GestureListener listener = (GestureListener) first;
                    GestureKey key = (GestureKey) second;
                    Element element = (Element) object;
                    Composer composer = (Composer) object2;
                    ((Integer) object3).getClass();
                    // Builds a pointer-input Element inside one replace group. The result starts
                    // from the base modifier.
                    composer.startReplaceGroup(-102778667);
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        // The coroutine scope and the activeState holder, which starts at null,
                        // are each created once and kept for the life of this group.
                        rememberedScope = ObjectsKt.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScopeRef scope = (CoroutineScopeRef) rememberedScope;
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        rememberedState = RuntimeHelpers.mutableState(null);
                        composer.updateRememberedValue(rememberedState);
                    }
                    MutableStateHolder activeState = (MutableStateHolder) rememberedState;
                    // The handler receives listenerState rather than the listener itself.
                    MutableStateHolder listenerState = RuntimeHelpers.rememberUpdated(listener, composer);
                    boolean keyChanged = composer.changed(key);
                    Object dispose = composer.rememberedValue();
                    // The dispose callback gets activeState and key and is rebuilt when key
                    // changes. disposableEffect receives key together with that callback.
                    if (keyChanged || dispose == empty) {
                        dispose = new DisposeCallback(activeState, key, (byte) 23);
                        composer.updateRememberedValue(dispose);
                    }
                    ObjectsKt.disposableEffect(key, (DbWork) dispose, composer);
                    // Bitwise | again keeps all three changed checks running. The handler is
                    // rebuilt when the scope instance, key or listenerState changes.
                    boolean changed = composer.changedInstance(scope) | composer.changed(key) | composer.changed(listenerState);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == empty) {
                        handler = new PointerHandler(scope, activeState, key, listenerState);
                        composer.updateRememberedValue(handler);
                    }
                    // pointerInput receives key next to the handler. The group is closed before
                    // the Element is returned.
                    Element result = PointerInputs.pointerInput(modifier, key, (PointerInputEventHandler) handler);
                    composer.endGroup(false);
                    return result;
                }
        }
    }
}
