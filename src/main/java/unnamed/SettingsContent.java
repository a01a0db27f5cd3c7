/*
 * Renders one of two Compose screens from a single function object: a capture form when kind is 0,
 * and a settings list for any other kind. Each constructor fixes kind and stores its own mix of
 * pinned item or factory, callback and state holders in shared fields, which invoke casts back
 * according to kind. The capture form lets the user pick a source type, edit text, fill in a
 * type-specific input and submit through a SubmitAction that is enabled only when that input
 * passes a per-type check. The settings list shows a language row on Android 13 and up, then
 * device check, storage and privacy rows, building three vector icons lazily into static caches.
 */
package unnamed;

import android.app.LocaleManager;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.PathNode;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.bravebex.capture.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsContent implements ComposableFunction {
    /**
     * Selects the body that invoke runs: the first constructor stores 0 for the capture form, the
     * second stores 1, and invoke sends every value other than 0 to the settings list.
     */
    public final byte kind;
    /**
     * Holds a PinnedItem for kind 0 or a Factory for kind 1, so invoke must cast it according to
     * kind before use.
     */
    public final Object owner;
    /**
     * Holds the capture Callback for kind 0 or a StateHolder2 with the storage Point for kind 1.
     */
    public final Object detail;
    /**
     * For kind 0 this holds the selected SourceType that drives the selector row, the input
     * branch, the enabled check and the button label; for kind 1 it is only handed to the
     * remembered LanguageSelector.
     */
    public final StateHolder selectedType;
    /**
     * For kind 0 this is the holder behind the first, always-visible text field; for kind 1 its
     * value is read as a SettingsState to decide whether the storage row gets its action.
     */
    public final StateHolder link;
    /**
     * For kind 0 invoke casts this back to StateHolder and uses it as the link input; for kind 1
     * its value is read as a Number and must be above zero for the storage action to appear.
     */
    public final StateHolder2 storageUsage;
    /**
     * For kind 0 this backs the note field or the voice-note input, depending on the selected
     * type; for kind 1 it is only captured by the storage action lambda.
     */
    public final StateHolder voiceNote;

    /**
     * Builds the capture-form variant. The arguments are not stored in field order: the fourth
     * goes to link, the fifth to voiceNote and the sixth to storageUsage, and invoke reads them
     * back under those roles, so changing one side means changing the other.
     */
    public SettingsContent(PinnedItem pinnedItem, Callback callback, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4) {
        this.kind = (byte) 0;
        this.owner = pinnedItem;
        this.detail = callback;
        this.selectedType = stateHolder;
        this.link = stateHolder2;
        this.voiceNote = stateHolder3;
        this.storageUsage = stateHolder4;
    }

    /**
     * Builds the settings-list variant. Here detail holds the storage-info holder and storageUsage
     * holds the numeric usage value; invoke's default branch relies on exactly this placement when
     * it casts the fields.
     */
    public SettingsContent(Factory factory, StateHolder stateHolder, StateHolder2 stateHolder2, StateHolder stateHolder3, StateHolder2 stateHolder4, StateHolder stateHolder5) {
        this.kind = (byte) 1;
        this.owner = factory;
        this.selectedType = stateHolder;
        this.detail = stateHolder2;
        this.link = stateHolder3;
        this.storageUsage = stateHolder4;
        this.voiceNote = stateHolder5;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        kotlin.Unit result = Unit.INSTANCE;
        // nextSlot returns this sentinel for a slot that has never been written, so comparing
        // against it is how the code below creates a lambda once and keeps reusing it in later
        // recompositions.
        SlotMarker empty = EmptyMarker.value;
        StateHolder2 storageUsage = this.storageUsage;
        Object detail = this.detail;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    PinnedItem pinned = (PinnedItem) owner;
                    Callback onCapture = (Callback) detail;
                    StateHolder linkState = (StateHolder) storageUsage;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The changed flags decide whether the body runs at all; when it does not,
                    // skipToGroupEnd in the else branch keeps what the previous composition
                    // emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Palette modifierRoot = Palette.INSTANCE;
                        // The column fills the available size, applies insets padding, scrolls
                        // vertically with a scroll state remembered in the composer, and is then
                        // padded with the values 24 and 8 around the content.
                        Element column = ModifierKt.withPadding(ColorsKt.verticalScroll(ColorsKt.insetsPadding(CardKt.fillSize(modifierRoot)), ColorsKt.rememberScrollState(composer)), 24.0F, 8.0F);
                        // Children are stacked from the top and aligned to the start edge.
                        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, ThemeTokens.startAlignment, composer, 0);
                        // The compound key hash is captured before the node starts, because it is
                        // written into the node below as one of its properties.
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.currentLocals();
                        Element modifier = ModifierKt.padded(composer, column);
                        // Opens the column node by hand: a new layout node is created only while
                        // the composer is inserting, as on first composition, and an existing node
                        // is reused otherwise. The node stays open while all the children below
                        // are emitted.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeConstructors.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, the current locals, the key hash and the modifier
                        // are applied to the node in this order, with the key hash synced before
                        // the modifier is set.
                        NodeUpdater.set(ThemeTokens.measurePolicySetter, composer, measurePolicy);
                        NodeUpdater.set(ThemeTokens.setLocals, composer, localMap);
                        Integer hash = hashCode;
                        NodeUpdater.set(ThemeTokens.setHash, composer, hash);
                        NodeUpdater.syncKeyHash(composer);
                        NodeUpdater.set(ThemeTokens.setModifier, composer, modifier);
                        // The title and the subtitle read their styles and colors from composition
                        // locals through consume, so they follow whatever theme surrounds this
                        // screen.
                        String addTitle = StringResources.stringResource(R.string.tag_add, composer);
                        CompositionLocalKey typeScaleKey = TypeScaleKt.key;
                        TextKt.Text(addTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).titleStyle, composer, 0, 0,
                                131070);
                        // The subtitle uses the pinned-tag string when the pinned item has a
                        // non-null pinned value and the nearest-tag string otherwise.
                        String locationLabel = StringResources.stringResource(pinned.pinned != null ? R.string.tag_pinned : R.string.tag_nearest, composer);
                        TextStyle labelStyle = ((TypeScale) composer.consume(typeScaleKey)).labelLarge;
                        CompositionLocalKey colorsKey = ColorsKt.localColors;
                        TextKt.Text(locationLabel, null, ((ColorScheme) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                131066);
                        Spacers.spacer(composer, SizeKt.height(modifierRoot, 14.0F));
                        // The three options are listed as photo, voice and link, and the selector
                        // row receives them in that order.
                        Point[] types = new Point[3];
                        String photoLabel = StringResources.stringResource(R.string.tag_type_photo, composer);
                        types[0] = new Point(SourceType.PHOTO, photoLabel);
                        String voiceLabel = StringResources.stringResource(R.string.tag_type_voice, composer);
                        types[1] = new Point(SourceType.VOICE, voiceLabel);
                        String linkLabel = StringResources.stringResource(R.string.tag_type_link, composer);
                        types[2] = new Point(SourceType.LINK, linkLabel);
                        List typeOptions = CollectionUtils.listOf(types);
                        FillModifier fillWidth = SizeKt.fillWidth;
                        StateHolder selectedType = this.selectedType;
                        // The selector row gets the option list and the selectedType holder
                        // through a composable lambda; the later branches read that same holder to
                        // decide which input to show.
                        SettingsContentKt.SelectorRow(fillWidth, 0.0F, ComposeLambdasKt.composableLambda(397069134, new SelectorContent(typeOptions, selectedType, (byte) 1), composer), composer, 390);
                        Spacers.spacer(composer, SizeKt.height(modifierRoot, 14.0F));
                        // The main text field is bound to the link holder. Its change lambda is
                        // created only when the slot is still empty and stored, so every later
                        // recomposition passes the same lambda instance.
                        StateHolder textState = this.link;
                        String textValue = (String) textState.getValue();
                        CornerShape textShape = DimenFactory.of(14.0F);
                        Object onTextChange = composer.nextSlot();
                        if (onTextChange == empty) {
                            onTextChange = new StateLambda(textState, (byte) 15);
                            composer.updateValue(onTextChange);
                        }
                        Path.TextField(textValue, (ElementVisitor) onTextChange, fillWidth, false, null, TextDefaults.body, null, null, null, null, null, null, true, 0, 0, textShape,
                                null, composer, 1573296, 12582912, 6160312);
                        Spacers.spacer(composer, SizeKt.height(modifierRoot, 10.0F));
                        // Each input branch below runs inside its own replaceable group, so
                        // switching the selected type replaces only that part of the composition
                        // while the surrounding slots stay in place.
                        int selectedOrdinal = ((SourceType) selectedType.getValue()).ordinal();
                        StateHolder voiceNote = this.voiceNote;
                        selection: {
                            if (selectedOrdinal != 0) {
                                if (selectedOrdinal != 1) {
                                    if (selectedOrdinal != 2) {
                                        // Any ordinal other than 0, 1 or 2 opens and closes an
                                        // empty group, then hands off to RangesKt.unreachable.
                                        composer.startReplaceableGroup(-619985909);
                                        composer.endReplaceableGroup(false);
                                        RangesKt.unreachable();
                                        break selection;
                                    }
                                    // Ordinal 2 shows the link field, bound to the holder stored
                                    // in storageUsage and given the TextSpec keyboard options; its
                                    // change lambda is remembered in the same way as the main
                                    // field's.
                                    composer.startReplaceableGroup(-2039138008);
                                    String linkValue = (String) linkState.getValue();
                                    TextSpec keyboard = new TextSpec(0, 5, 0, 123);
                                    CornerShape linkShape = DimenFactory.of(14.0F);
                                    Object onLinkChange = composer.nextSlot();
                                    if (onLinkChange == empty) {
                                        onLinkChange = new StateLambda(linkState, (byte) 18);
                                        composer.updateValue(onLinkChange);
                                    }
                                    Path.TextField(linkValue, (ElementVisitor) onLinkChange, fillWidth, false, null, TextDefaults.label, null, null, null, null, keyboard, null,
                                            true, 0, 0, linkShape, null, composer, 1573296, 12779520, 6127544);
                                    composer.endReplaceableGroup(false);
                                } else {
                                    // Ordinal 1 hands the voiceNote text and a remembered change
                                    // lambda to VoiceNoteKt.show instead of showing a plain text
                                    // field.
                                    composer.startReplaceableGroup(-619970409);
                                    String noteValue = (String) voiceNote.getValue();
                                    Object onNoteChange = composer.nextSlot();
                                    if (onNoteChange == empty) {
                                        onNoteChange = new StateLambda(voiceNote, (byte) 17);
                                        composer.updateValue(onNoteChange);
                                    }
                                    VoiceNoteKt.show(noteValue, (ElementVisitor) onNoteChange, composer, 48);
                                    composer.endReplaceableGroup(false);
                                }
                            } else {
                                // Ordinal 0 edits the voiceNote holder in a caption-styled field
                                // and then shows the photo hint string below it, padded and drawn
                                // in the secondary text color.
                                composer.startReplaceableGroup(-2039652949);
                                String noteValue = (String) voiceNote.getValue();
                                CornerShape noteShape = DimenFactory.of(14.0F);
                                Object onNoteChange = composer.nextSlot();
                                if (onNoteChange == empty) {
                                    onNoteChange = new StateLambda(voiceNote, (byte) 16);
                                    composer.updateValue(onNoteChange);
                                }
                                Path.TextField(noteValue, (ElementVisitor) onNoteChange, fillWidth, false, null, TextDefaults.caption, null, null, null, null, null, null,
                                        false, 0, 0, noteShape, null, composer, 1573296, 0, 6291384);
                                String photoHint = StringResources.stringResource(R.string.tag_photo_hint, composer);
                                TextStyle hintStyle = ((TypeScale) composer.consume(typeScaleKey)).labelLarge;
                                long hintColor = ((ColorScheme) composer.consume(colorsKey)).secondaryText;
                                TextKt.Text(photoHint, ModifierKt.padding(modifierRoot, 0.0F, 6.0F, 0.0F, 0.0F, 13), hintColor, 0L, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, hintStyle, composer, 48, 0, 131064);
                                composer.endReplaceableGroup(false);
                            }
                            Spacers.spacer(composer, SizeKt.height(modifierRoot, 18.0F));
                            // The submit button is enabled once the selected source has usable input
                            int currentOrdinal = ((SourceType) selectedType.getValue()).ordinal();
                            boolean enabled;
                            if (currentOrdinal != 0) {
                                if (currentOrdinal != 1) {
                                    if (currentOrdinal != 2) {
                                        RangesKt.unreachable();
                                        break selection;
                                    }
                                    if (TextPrefixes.startsWith((String) linkState.getValue(), "http://", false)
                                            || TextPrefixes.startsWith((String) linkState.getValue(), "https://", false)) {
                                        enabled = true;
                                    } else {
                                        enabled = false;
                                    }
                                } else if (!TextHelpers.isBlank((String) voiceNote.getValue())) {
                                    enabled = true;
                                } else {
                                    enabled = false;
                                }
                            } else {
                                enabled = true;
                            }
                            // Ordinal 2 uses the two prefix checks above and nothing else, so the
                            // button turns on as soon as a scheme prefix is typed, before anything
                            // follows it.
                            CornerShape buttonShape = DimenFactory.of(14.0F);
                            // The submit action is rebuilt whenever the composer reports a
                            // different capture callback from the last composition, or on first
                            // use; otherwise the stored SubmitAction is reused. It captures the
                            // callback together with the type, text, note and link holders.
                            boolean callbackChanged = composer.changed(onCapture);
                            Object onSubmit = composer.nextSlot();
                            if (callbackChanged || onSubmit == empty) {
                                onSubmit = new SubmitAction(onCapture, selectedType, textState, voiceNote, linkState, (byte) 4);
                                composer.updateValue(onSubmit);
                            }
                            // The button receives the enabled flag computed above, and its label
                            // comes from a lambda that reads selectedType, so the label changes
                            // with the chosen type.
                            CardKt.PrimaryActions((Factory) onSubmit, fillWidth, enabled, buttonShape, null, null, null, null,
                                    ComposeLambdasKt.composableLambda(1878767273, new ButtonLabel(selectedType, (byte) 5), composer), composer, 805306416, 496);
                            Spacers.spacer(composer, SizeKt.height(modifierRoot, 16.0F));
                            // Closes the column node opened before the title; every child above is
                            // emitted inside it.
                            composer.endReplaceableGroup(true);
                            return result;
                        }
                        result = null;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    // For the settings list, owner is the Factory run when the device check row is
                    // tapped, and detail is the holder of the storage Point.
                    Factory onDeviceCheck = (Factory) owner;
                    StateHolder2 storageInfo = (StateHolder2) detail;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Per-app language selection needs Android 13
                        if (sdkInt >= 33) {
                            composer.startReplaceableGroup(1622810316);
                            String languageTitle = StringResources.stringResource(R.string.settings_language, composer);
                            // The row's label is worked out inside a nested group that is closed
                            // once the label is known.
                            composer.startReplaceableGroup(-510856963);
                            Context context = (Context) composer.consume(CompositionLocalsKt.context);
                            Resources resources = (Resources) composer.consume(CompositionLocalsKt.resources);
                            int groupKey;
                            String languageLabel;
                            if (sdkInt < 33) {
                                groupKey = -1870505459;
                                languageLabel = CanvasRestorer.groupString(composer, groupKey, R.string.settings_language_system, composer, false);
                            } else {
                                composer.startReplaceableGroup(-1870451643);
                                composer.endReplaceableGroup(false);
                                // The app's own locales come from the LocaleManager system
                                // service. An empty list is turned into null so that the label
                                // falls back to the system-language string.
                                LocaleList applicationLocales = context.getSystemService(LocaleManager.class)
                                        .getApplicationLocales();
                                if (applicationLocales.isEmpty()) {
                                    applicationLocales = null;
                                }
                                Locale locale;
                                String language;
                                // Only the first locale's language code matters. For example, a
                                // list that starts with nl-BE gives "nl" and the label
                                // "Nederlands", while an empty list gives null.
                                if (applicationLocales != null && (locale = applicationLocales.get(0)) != null) {
                                    language = locale.getLanguage();
                                } else {
                                    language = null;
                                }
                                // Intrinsics.areEqual accepts a null language, so a missing locale
                                // simply reaches the fallback branch without a separate null
                                // check.
                                if (Intrinsics.areEqual(language, "nl")) {
                                    composer.startReplaceableGroup(-1185347099);
                                    composer.endReplaceableGroup(false);
                                    languageLabel = "Nederlands";
                                } else if (Intrinsics.areEqual(language, "en")) {
                                    composer.startReplaceableGroup(-1809359126);
                                    composer.endReplaceableGroup(false);
                                    languageLabel = "English";
                                } else {
                                    // Any language other than "nl" or "en" shows the
                                    // system-language string resource instead of a language name.
                                    groupKey = -1307255922;
                                    languageLabel = CanvasRestorer.groupString(composer, groupKey, R.string.settings_language_system, composer, false);
                                }
                            }
                            composer.endReplaceableGroup(false);
                            // The language icon is built from path commands only while the static
                            // cache is null; later compositions reuse the cached instance.
                            CardIcon languageIcon = LanguageIcon.cached;
                            if (languageIcon == null) {
                                // The icon uses a 24 by 24 size and viewport, and its path below
                                // is filled with a black SolidColor.
                                IconBuilder builder = new IconBuilder("Outlined.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.fillType;
                                SolidColor fill = new SolidColor(ColorOps.black);
                                PathBuilder pathBuilder = new PathBuilder((byte) 1);
                                pathBuilder.moveTo(11.99F, 2.0F);
                                pathBuilder.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                pathBuilder.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                                pathBuilder.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                                pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(18.92F, 8.0F);
                                pathBuilder.horizontalLineToRelative(-2.95F);
                                pathBuilder.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                                pathBuilder.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                                pathBuilder.close();
                                pathBuilder.moveTo(12.0F, 4.04F);
                                pathBuilder.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                                pathBuilder.horizontalLineToRelative(-3.82F);
                                pathBuilder.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                                pathBuilder.close();
                                pathBuilder.moveTo(4.26F, 14.0F);
                                pathBuilder.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                                pathBuilder.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
                                pathBuilder.horizontalLineToRelative(3.38F);
                                pathBuilder.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                                pathBuilder.reflectiveCurveToRelative(0.06F, 1.34F, 0.14F, 2.0F);
                                pathBuilder.lineTo(4.26F, 14.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(5.08F, 16.0F);
                                pathBuilder.horizontalLineToRelative(2.95F);
                                pathBuilder.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                                pathBuilder.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                                pathBuilder.close();
                                pathBuilder.moveTo(8.03F, 8.0F);
                                pathBuilder.lineTo(5.08F, 8.0F);
                                pathBuilder.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                                pathBuilder.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(12.0F, 19.96F);
                                pathBuilder.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                                pathBuilder.horizontalLineToRelative(3.82F);
                                pathBuilder.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                                pathBuilder.close();
                                pathBuilder.moveTo(14.34F, 14.0F);
                                pathBuilder.lineTo(9.66F, 14.0F);
                                pathBuilder.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                                pathBuilder.reflectiveCurveToRelative(0.07F, -1.35F, 0.16F, -2.0F);
                                pathBuilder.horizontalLineToRelative(4.68F);
                                pathBuilder.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                                pathBuilder.reflectiveCurveToRelative(-0.07F, 1.34F, -0.16F, 2.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(14.59F, 19.56F);
                                pathBuilder.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                                pathBuilder.horizontalLineToRelative(2.95F);
                                pathBuilder.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                                pathBuilder.close();
                                pathBuilder.moveTo(16.36F, 14.0F);
                                pathBuilder.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                                pathBuilder.reflectiveCurveToRelative(-0.06F, -1.34F, -0.14F, -2.0F);
                                pathBuilder.horizontalLineToRelative(3.38F);
                                pathBuilder.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                                pathBuilder.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
                                pathBuilder.horizontalLineToRelative(-3.38F);
                                pathBuilder.close();
                                // The finished path list is added with the fill, and the built
                                // icon is stored in LanguageIcon.cached before use.
                                IconBuilder.addPath(builder, pathBuilder.list, fill);
                                languageIcon = builder.build();
                                LanguageIcon.cached = languageIcon;
                            }
                            // The click handler wraps the selectedType holder in a
                            // LanguageSelector, created once and kept in the slot.
                            Object onLanguageClick = composer.nextSlot();
                            if (onLanguageClick == empty) {
                                onLanguageClick = new LanguageSelector(this.selectedType, (byte) 1);
                                composer.updateValue(onLanguageClick);
                            }
                            // The language row shows the title, the cached icon and the computed
                            // label, runs the remembered handler when clicked and uses the action
                            // slot as its trailing content.
                            CardKt.Item(languageTitle, null, languageIcon, 0L, languageLabel, (Factory) onLanguageClick, CollectionUtils.actionSlot, composer, 1769472, 10);
                            CardKt.Divider(0, composer);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1623116875);
                            composer.endReplaceableGroup(false);
                        }
                        String deviceTitle = StringResources.stringResource(R.string.settings_device_check, composer);
                        Object[] deviceArgs = new Object[1];
                        // The device model from Build.MODEL is the single format argument of the
                        // body string.
                        deviceArgs[0] = Build.MODEL;
                        String deviceBody = StringResources.stringResourceWithArgs(R.string.settings_device_check_body, deviceArgs, composer);
                        // The device check row runs the owner Factory when clicked and shows the
                        // arrow slot.
                        CardKt.Item(deviceTitle, null, DeviceIcons.phone(), 0L, deviceBody, onDeviceCheck, CollectionUtils.arrowSlot, composer, 1572864, 10);
                        CardKt.Divider(0, composer);
                        String storageTitle = StringResources.stringResource(R.string.settings_storage, composer);
                        // The storage icon is cached in the same way, in
                        // ComposeStrings.storageIcon.
                        CardIcon storageIcon = ComposeStrings.storageIcon;
                        if (storageIcon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.SdStorage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidColor fill = new SolidColor(ColorOps.black);
                            PathBuilder pathBuilder = new PathBuilder((byte) 1);
                            pathBuilder.moveTo(18.0F, 4.0F);
                            pathBuilder.verticalLineToRelative(16.0F);
                            pathBuilder.lineTo(6.0F, 20.0F);
                            pathBuilder.lineTo(6.0F, 8.83F);
                            pathBuilder.lineTo(10.83F, 4.0F);
                            pathBuilder.lineTo(18.0F, 4.0F);
                            // nodes refers to the builder's own list, so this relative move is
                            // appended right after the first outline, and the builder calls that
                            // follow keep adding to that same list, which addPath then receives.
                            PathNode offset = new PathNode.RelativeMoveTo(0.0F, -2.0F);
                            ArrayList nodes = pathBuilder.list;
                            nodes.add(offset);
                            pathBuilder.horizontalLineToRelative(-8.0F);
                            pathBuilder.lineTo(4.0F, 8.0F);
                            pathBuilder.verticalLineToRelative(12.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(12.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.lineTo(20.0F, 4.0F);
                            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(9.0F, 7.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.lineTo(9.0F, 11.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.0F, 7.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(15.0F, 7.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.close();
                            IconBuilder.addPath(builder, nodes, fill);
                            storageIcon = builder.build();
                            ComposeStrings.storageIcon = storageIcon;
                        }
                        // The storage Point holds the used bytes in first and the total in second;
                        // while it is null, the row shows the calculating string instead.
                        Point usage = (Point) storageInfo.getValue();
                        String storageBody;
                        if (usage == null) {
                            composer.startReplaceableGroup(1623602210);
                            composer.endReplaceableGroup(false);
                            storageBody = null;
                        } else {
                            // Each of the two values is formatted on its own by Path.formatBytes,
                            // and they are passed to the body string in the order used, then
                            // total.
                            composer.startReplaceableGroup(1623602211);
                            Object[] sizes = new Object[2];
                            long used = ((Number) usage.first).longValue();
                            long total = ((Number) usage.second).longValue();
                            sizes[0] = Path.formatBytes(used);
                            sizes[1] = Path.formatBytes(total);
                            storageBody = StringResources.stringResourceWithArgs(R.string.settings_storage_body, sizes, composer);
                            composer.endReplaceableGroup(false);
                        }
                        // A null body can only come from a missing Point, and in that case the
                        // calculating string is read inside its own group.
                        if (storageBody == null) {
                            storageBody = CanvasRestorer.groupString(composer, -1887284988, R.string.settings_calculating, composer, false);
                        } else {
                            composer.startReplaceableGroup(-1887288615);
                            composer.endReplaceableGroup(false);
                        }
                        ComposableLambda storageAction;
                        // The storage row gets a trailing action only when the SettingsState is
                        // active and the usage value is above zero; a usage of 0, or an inactive
                        // state, leaves the action null.
                        if (((SettingsState) this.link.getValue()).isActive() && ((Number) storageUsage.getValue()).longValue() > 0L) {
                            composer.startReplaceableGroup(-1887281455);
                            // The action lambda captures the voiceNote holder, which on this path
                            // is the sixth argument of the second constructor.
                            storageAction = ComposeLambdasKt.composableLambda(799979152, new StorageLambda(this.voiceNote, (byte) 13), composer);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1623910598);
                            composer.endReplaceableGroup(false);
                            storageAction = null;
                        }
                        // The storage row has no click handler of its own, only the optional
                        // trailing action.
                        CardKt.Item(storageTitle, null, storageIcon, 0L, storageBody, null, storageAction, composer, 0, 42);
                        CardKt.Divider(0, composer);
                        String privacyTitle = StringResources.stringResource(R.string.settings_privacy, composer);
                        // The lock icon for the privacy row is cached in UpdaterKt.lockIcon and
                        // built only while that field is null.
                        CardIcon lockIcon = UpdaterKt.lockIcon;
                        if (lockIcon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(ColorOps.black);
                            PathBuilder pathBuilder = new PathBuilder((byte) 1);
                            pathBuilder.moveTo(18.0F, 8.0F);
                            pathBuilder.horizontalLineToRelative(-1.0F);
                            pathBuilder.lineTo(17.0F, 6.0F);
                            pathBuilder.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                            pathBuilder.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.lineTo(6.0F, 8.0F);
                            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.verticalLineToRelative(10.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(12.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.lineTo(20.0F, 10.0F);
                            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(9.0F, 6.0F);
                            pathBuilder.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                            pathBuilder.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.lineTo(9.0F, 8.0F);
                            pathBuilder.lineTo(9.0F, 6.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(18.0F, 20.0F);
                            pathBuilder.lineTo(6.0F, 20.0F);
                            pathBuilder.lineTo(6.0F, 10.0F);
                            pathBuilder.horizontalLineToRelative(12.0F);
                            pathBuilder.verticalLineToRelative(10.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.0F, 17.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.close();
                            IconBuilder.addPath(builder, pathBuilder.list, fill);
                            lockIcon = builder.build();
                            UpdaterKt.lockIcon = lockIcon;
                        }
                        // The privacy row shows a title and a body string, with no click handler
                        // and no trailing content.
                        CardKt.Item(privacyTitle, null, lockIcon, 0L, StringResources.stringResource(R.string.settings_privacy_body, composer), null, null, composer, 0, 106);
                    } else {
                        // When the changed flags allow a skip, none of the rows is re-emitted and
                        // the earlier output stays in place.
                        composer.skipToGroupEnd();
                    }
                    // After drawing or skipping, the settings branch returns Unit.INSTANCE.
                    return result;
                }
        }
    }
}
