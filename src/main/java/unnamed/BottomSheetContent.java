/*
 * Draws parts of a bottom sheet and blends a text style, and the variant byte set by the chosen
 * constructor decides which of these it does. The eight Object and Function fields are shared
 * slots whose meaning depends on that variant, so invoke casts each one back to the type its
 * constructor stored. Variant 0 emits a column node whose modifier carries the header, a
 * remembered alpha callback and an owner callback. It may render a nested variant-1 instance for
 * the collapsed content, then runs the sheet body. Variant 1 emits a node whose modifier carries
 * remembered handler and action objects. The remaining branch blends two StyleSpec values by a
 * fraction and provides the result, with a container color, to wrapped content.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import com.bravebex.capture.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Variant 0 builds a variant-1 instance itself during composition. Every field is final, so the
 * variant and the slot contents stay fixed after construction.
 */
public final class BottomSheetContent implements ComposableContent {
    /**
     * Selects both the field layout and the branch of invoke: 0 and 1 have their own cases, while
     * 2 and any other value fall to the default style-blending branch.
     */
    public final byte variant;
    /**
     * The Object-typed slots are reused with different contents per variant. For example, content
     * holds header content in variant 0 but the start StyleSpec in variant 2. Owner holds an Owner
     * in variants 0 and 1 but the container color State in variant 2.
     */
    public final Object owner;
    /**
     * Holds a Factory in variants 0 and 1, and the ComposableFunction handed to ContentLambda in
     * variant 2.
     */
    public final kotlin.Function callbacks;
    /**
     * Holds a CoroutineScope in variants 0 and 1 and a Placement in variant 2.
     */
    public final Object sheetState;
    /**
     * Variant 0 passes it to the nested instance and variant 1 builds it into the remembered
     * SheetAction. In variant 2 it decides whether the blended style takes its color from the
     * content color State.
     */
    public final boolean expanded;
    /**
     * In variant 1 these three slots hold Strings, but the call in variant 0 puts the dismiss
     * description into collapseLabel and the collapse description into dismissLabel. Read them by
     * position, not by name.
     */
    public final Object collapseLabel;
    public final Object expandLabel;
    public final Object dismissLabel;
    public final Object content;

    // Variant 0
    public BottomSheetContent(
            ComposableContent sheetHeaderContent,
            AlphaProvider alphaProvider,
            Owner owner,
            ComposableContent collapsedContent,
            Sheet sheet,
            Factory sheetFactory,
            CoroutineScope coroutineScope,
            boolean expanded
    ) {
        // Slots are filled so that case 0 of invoke can cast them back: expandLabel holds the
        // alpha provider, collapseLabel holds the collapsed content, which may be null, and
        // dismissLabel holds the sheet body.
        this.variant = 0;
        this.content = sheetHeaderContent;
        this.expandLabel = alphaProvider;
        this.owner = owner;
        this.collapseLabel = collapsedContent;
        this.dismissLabel = sheet;
        this.callbacks = sheetFactory;
        this.sheetState = coroutineScope;
        this.expanded = expanded;
    }

    // Variant 1
    public BottomSheetContent(
            Owner owner,
            Factory callbacks,
            CoroutineScope sheetState,
            boolean expanded,
            String collapseLabel,
            String expandLabel,
            String dismissLabel,
            ComposableContent content
    ) {
        // Case 0 calls this during composition, and case 1 casts the three label slots back to
        // String.
        this.variant = 1;
        this.owner = owner;
        this.callbacks = callbacks;
        this.sheetState = sheetState;
        this.expanded = expanded;
        this.collapseLabel = collapseLabel;
        this.expandLabel = expandLabel;
        this.dismissLabel = dismissLabel;
        this.content = content;
    }

    // Variant 2
    public BottomSheetContent(
            StyleSpec startStyle,
            StyleSpec stopStyle,
            StateHolder fractionHolder,
            StateHolder contentColorHolder,
            boolean expanded,
            StateHolder containerColorHolder,
            ComposableFunction contentFn,
            Placement placement
    ) {
        // The three StateHolder arguments are read in the default branch as State objects.
        // fractionHolder supplies the blend fraction, contentColorHolder the color applied when
        // expanded, and containerColorHolder the color handed to provideTextStyle.
        this.variant = 2;
        this.content = startStyle;
        this.collapseLabel = stopStyle;
        this.expandLabel = fractionHolder;
        this.owner = containerColorHolder;
        this.expanded = expanded;
        this.dismissLabel = contentColorHolder;
        this.callbacks = contentFn;
        this.sheetState = placement;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns Unit.INSTANCE, except the unreachable-emitter path in the default
        // branch, which returns null after calling Failures.unreachable.
        switch (this.variant) {
            case 0: {
                Owner owner = (Owner)this.owner;
                NodeComposer composer = (NodeComposer)composerArg;
                int changed = ((Number)changedArg).intValue();
                AlphaProvider alphaProvider = (AlphaProvider)this.expandLabel;
                // The composer decides from bit 0 of changed, and from whether the low two bits
                // equal 2, if the body must run. When it need not, skipToGroupEnd is called and
                // none of the code below runs on that pass.
                if(!composer.shouldRun((changed & (1)), (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The header content is invoked first and its Slot result is wrapped onto the
                    // base element, so it runs before any remembered value of this group is read.
                    Element bottomSheetElement = ElementFactory.withSlot(ElementDefaults.BASE, (Slot)((ComposableContent)this.content).invoke(composer, 0));
                    // The alpha callback is rebuilt only when the provider instance changes, or on
                    // first composition while the slot still holds EmptyMarker.VALUE. Otherwise
                    // the remembered SlotCallback is reused.
                    boolean emptyMarker = composer.changedInstance(alphaProvider);
                    Object drawDimmer = composer.rememberedValue();

                    if(emptyMarker || drawDimmer == EmptyMarker.VALUE) {
                        drawDimmer = new SlotCallback(alphaProvider, (byte)9);
                        composer.updateRememberedValue(drawDimmer);
                    }

                    ElementVisitor visitor = (ElementVisitor)drawDimmer;
                    Element scrimElement = ElementChain.combine(bottomSheetElement, visitor);
                    // Element order is the base element with the header, then the alpha visitor,
                    // then the owner callback.
                    Element scrimDecoratedElement = ElementChain.combine(scrimElement, new OwnerCallback(owner, (byte)1));

                    ComposableContent collapseLabel = (ComposableContent)this.collapseLabel;
                    Sheet content = (Sheet)this.dismissLabel;
                    Factory sheetFactory = (Factory)this.callbacks;
                    CoroutineScope coroutineScope = (CoroutineScope)this.sheetState;

                    // The column policy uses the top arrangement and start alignment tokens. The
                    // key hash, locals and materialized modifier are captured before the node
                    // starts and are written to it below.
                    ButtonShape columnPolicy = ColumnPolicies.create(Arrangements.TOP, ThemeTokens.START, composer, 0);
                    int materializedHashCode = ObjectsKt.currentKeyHash(composer);
                    CompositionLocalMap sheetCompositionLocals = composer.currentLocals();
                    Element sheetElement = ModifierSupport.materialize(composer, scrimDecoratedElement);
                    // On insertion a new node comes from NODE_FACTORY; on later passes the
                    // existing node is reused. The endGroup(true) at the end of this branch closes
                    // it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LocalKeys.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(ThemeTokens.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdater.set(ThemeTokens.SET_LOCALS, composer, sheetCompositionLocals);
                    KeyHashSetter keyHashSetter = ThemeTokens.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedHashCode)) {
                        CanvasRestorer.applyKeyHash(materializedHashCode, composer, materializedHashCode, keyHashSetter);
                    }

                    NodeUpdater.set(ThemeTokens.SET_MODIFIER, composer, sheetElement);

                    // Each outcome opens its own keyed group, an empty one when there is no
                    // collapsed content, so both paths leave a group at this position.
                    if (collapseLabel != null) {
                        composer.startGroup(1352934765);

                        // All three descriptions are resolved on every run of this branch, before
                        // the nested instance is built.
                        String collapseDescription = StringResources.stringResource(R.string.m3c_bottom_sheet_collapse_description, composer);
                        String dismissDescription = StringResources.stringResource(R.string.m3c_bottom_sheet_dismiss_description, composer);
                        String expandDescription = StringResources.stringResource(R.string.m3c_bottom_sheet_expand_description, composer);

                        boolean expanded = this.expanded;
                        // The constructor receives dismiss, expand and collapse in that order,
                        // landing in its collapseLabel, expandLabel and dismissLabel slots. The
                        // collapsed content becomes the nested instance's content, and 54 is
                        // passed to BottomSheets.render as its changed value.
                        BottomSheets.render(ComposeLambdasKt.composableLambda(2000500644, new BottomSheetContent(owner, sheetFactory, coroutineScope, expanded, dismissDescription, expandDescription, collapseDescription, collapseLabel), composer), composer, 54);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1356009965);
                        composer.endGroup(false);
                    }

                    // The sheet body runs inside the same node after the optional collapsed part,
                    // receiving SheetScope.INSTANCE and the fixed argument 6.
                    content.invoke(SheetScope.INSTANCE, composer, Integer.valueOf(6));
                    composer.endGroup(true);
                }

            return Unit.INSTANCE;
            }
            case 1: {
                NodeComposer composer2 = (NodeComposer)composerArg;
                int changedSlotScopeInt = ((Number)changedArg).intValue();
                CoroutineScope coroutineScope = (CoroutineScope) this.sheetState;
                Factory innerSlotCallback = (Factory) this.callbacks;
                Owner ownerSlot = (Owner) this.owner;
                // Uses the same skip rule as case 0.
                if(!composer2.shouldRun((changedSlotScopeInt & (1)), (changedSlotScopeInt & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // Bitwise OR instead of || makes every changed call run on every pass, so the
                    // number of calls stays the same whichever input changed.
                    boolean handlerChanged = composer2.changed(ownerSlot) | composer2.changed(innerSlotCallback) | composer2.changedInstance(coroutineScope);
                    Object changedSlots = composer2.rememberedValue();
                    // SheetHandler is rebuilt when the owner, factory or scope changes, or on
                    // first composition while the slot holds EmptyMarker.VALUE.
                    if(handlerChanged || changedSlots == EmptyMarker.VALUE) {
                        changedSlots = new SheetHandler(ownerSlot, innerSlotCallback, coroutineScope);
                        composer2.updateRememberedValue(changedSlots);
                    }

                    Factory slotInvalidationCollapsedSet = (Factory)changedSlots;
                    // The handler is wrapped twice, first in a FactoryAdapter tagged 1 and then in
                    // an AdapterHolder, and the holder becomes the base of the element.
                    FactoryAdapter modifierElement = new FactoryAdapter(slotInvalidationCollapsedSet, (byte)1);
                    AdapterHolder modifierElement2 = new AdapterHolder(modifierElement);

                    boolean expanded = this.expanded;
                    // The key covers all seven inputs the SheetAction is built from, so a change
                    // to any description string or to the expanded flag produces a new action.
                    boolean actionChanged = composer2.changedFlag(expanded) | composer2.changed(ownerSlot) | composer2.changed((String) this.collapseLabel)
                            | composer2.changed(innerSlotCallback) | composer2.changed((String) this.expandLabel) | composer2.changedInstance(coroutineScope)
                            | composer2.changed((String) this.dismissLabel);
                    // Locals follow the strings' meaning rather than the field names: as passed
                    // from case 0, collapseLabel holds the dismiss description and dismissLabel
                    // holds the collapse description.
                    String dismissDescription = (String) this.collapseLabel;
                    String expandDescription = (String) this.expandLabel;
                    String collapseDescription = (String) this.dismissLabel;
                    Object sheetAction = composer2.rememberedValue();

                    if (actionChanged || sheetAction == EmptyMarker.VALUE) {
                        sheetAction = new SheetAction(expanded,
                                ownerSlot,
                                dismissDescription,
                                expandDescription,
                                collapseDescription,
                                innerSlotCallback,
                                coroutineScope);

                        composer2.updateRememberedValue(sheetAction);
                    }

                    // The remembered action is attached as an ElementVisitor over the holder, with
                    // true passed as the flag to ElementBuilder.build.
                    Element composedElement = ElementBuilder.build(modifierElement2, true, (ElementVisitor)sheetAction);
                    ComposableContent headerContent = (ComposableContent) this.content;

                    // Unlike case 0's column, this node uses a TOP_START policy from StyleDefaults
                    // with false as its second argument. The node, locals, key-hash and modifier
                    // steps that follow mirror case 0.
                    LayoutPolicy bottomSheetMeasurePolicy = StyleDefaults.policyFor(ThemeTokens.TOP_START, false);
                    int keyHash = ObjectsKt.currentKeyHash(composer2);
                    CompositionLocalMap sheetLocals = composer2.currentLocals();
                    Element materializedElement = ModifierSupport.materialize(composer2, composedElement);
                    composer2.startReusableNode();
                    if(composer2.getInserting()) {
                        composer2.createNode(LocalKeys.NODE_FACTORY);
                    }
                    else {
                        composer2.useNode();
                    }

                    NodeUpdater.set(ThemeTokens.SET_MEASURE_POLICY, composer2, bottomSheetMeasurePolicy);
                    NodeUpdater.set(ThemeTokens.SET_LOCALS, composer2, sheetLocals);
                    KeyHashSetter nodeSetter = ThemeTokens.SET_KEY_HASH;
                    if(composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        CanvasRestorer.applyKeyHash(keyHash, composer2, keyHash, nodeSetter);
                    }

                    NodeUpdater.set(ThemeTokens.SET_MODIFIER, composer2, materializedElement);
                    // The collapsed content handed down from case 0 runs inside this node with
                    // changed set to 0.
                    headerContent.invoke(composer2, 0);
                    composer2.endGroup(true);
                }

                return Unit.INSTANCE;
            }
            default: {
                NodeComposer composer = (NodeComposer)composerArg;
                int changed = ((Number)changedArg).intValue();
                // Uses the same skip rule as the other cases.
                if(!composer.shouldRun((changed & (1)), (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    StyleSpec startStyle = (StyleSpec) this.content;
                    StyleSpec stopStyle = (StyleSpec) this.collapseLabel;
                    // The fraction is read from its State on each run, and every blend below uses
                    // this one value.
                    float fraction = ((Number) ((State) this.expandLabel).getValue()).floatValue();
                    State contentColorHolder = (State) this.dismissLabel;
                    State colorHolder = (State) this.owner;
                    boolean expanded = this.expanded;
                    SpanSpec startSpan = startStyle.span;
                    SpanSpec stopSpan = stopStyle.span;

                    // There are three brush cases. If neither side is a ShaderColorSource, the two
                    // colors are lerped. If exactly one side is, the whole sources go through
                    // lerpDiscrete. If both are, shader and alpha are blended separately.
                    ColorSource startBrush = startSpan.colorSource;
                    ColorSource stopBrush = stopSpan.colorSource;
                    // This empty style stays when no usable brush comes out of the branches below.
                    ColorSource interpolatedBrush = EmptyDrawStyle.INSTANCE;
                    if (!(startBrush instanceof ShaderColorSource) && !(stopBrush instanceof ShaderColorSource)) {
                        // The result becomes a ColorBrush only when it is not 16; a value of 16
                        // keeps the empty style.
                        long interp = ModifierSupport.lerpColor(startBrush.color(), stopBrush.color(), fraction);
                        if (interp != 16) {
                            interpolatedBrush = new ColorBrush(interp);
                        }
                    } else if (!(startBrush instanceof ShaderColorSource) || !(stopBrush instanceof ShaderColorSource)) {
                        interpolatedBrush = (ColorSource) Lerp.lerpDiscrete(startBrush, stopBrush, fraction);
                    } else {
                        ShaderSource startShaderEmitter = ((ShaderColorSource)startBrush).shader;
                        float alphaStart = ((ShaderColorSource)startBrush).alpha;
                        ShaderSource stopShaderEmitter = ((ShaderColorSource)stopBrush).shader;
                        float alphaStop = ((ShaderColorSource)stopBrush).alpha;
                        Emitter lerpedEmitter = (Emitter) Lerp.lerpDiscrete(startShaderEmitter, stopShaderEmitter, fraction);
                        float lerpedAlpha = CoroutineUtils.lerp(alphaStart, alphaStop, fraction);
                        // A null emitter keeps the empty style. A ColorValue gets the blended
                        // alpha folded into its color, with the same 16 check. A ShaderSource is
                        // rewrapped with the blended alpha. Any other type reaches
                        // Failures.unreachable.
                        if (lerpedEmitter == null) {
                            interpolatedBrush = EmptyDrawStyle.INSTANCE;
                        } else {
                            if (!(lerpedEmitter instanceof ColorValue)) {
                                if (!(lerpedEmitter instanceof ShaderSource)) {
                                    Failures.unreachable();
                                    return null;
                                }
                                interpolatedBrush = new ShaderColorSource((ShaderSource) lerpedEmitter, lerpedAlpha);
                            } else {
                                long lerpedAlphaBounded = TextStyles.withAlpha(lerpedAlpha, ((ColorValue)lerpedEmitter).color);
                                if (lerpedAlphaBounded != 16) {
                                    interpolatedBrush = new ColorBrush(lerpedAlphaBounded);
                                } else {
                                    interpolatedBrush = EmptyDrawStyle.INSTANCE;
                                }
                            }
                        }
                    }

                    FamilySpec interpolatedFontFamily = (FamilySpec) Lerp.lerpDiscrete(startSpan.family, stopSpan.family, fraction);
                    // fontSize values are blended into interpolatedLetterSpacing, which fills
                    // SpanSpec's second argument. letterSpacing goes into
                    // interpolatedBaselineShift for the eighth argument, and baselineShift fills
                    // the ninth as a LetterSpacing.
                    long interpolatedLetterSpacing = Lerp.lerpLength(startSpan.fontSize, stopSpan.fontSize, fraction);
                    WeightSpec fontWeightStart = startSpan.weight;
                    // A missing weight on either side counts as WeightSpec.NORMAL, so the weight
                    // blend always has two numeric ends.
                    if (fontWeightStart == null) {
                        fontWeightStart = WeightSpec.NORMAL;
                    }
                    WeightSpec fontWeightStop = stopSpan.weight;
                    if (fontWeightStop == null) {
                        fontWeightStop = WeightSpec.NORMAL;
                    }
                    // The blended weight passes through ProjectionUtils.clamp with bounds 1 and
                    // 1000 before it becomes a WeightSpec, so a computed 1100 would become 1000.
                    int fontWeightStart_bounded = ProjectionUtils.clamp(CoroutineUtils.lerpInt(fraction, fontWeightStart.weight, fontWeightStop.weight), 1, 1000);
                    WeightSpec interpolatedFontWeight = new WeightSpec(fontWeightStart_bounded);
                    SlantSpec interpolatedFontStyle = (SlantSpec) Lerp.lerpDiscrete(startSpan.slant, stopSpan.slant, fraction);
                    SynthesisSpec interpolatedFontSynthesis = (SynthesisSpec) Lerp.lerpDiscrete(startSpan.synthesis, stopSpan.synthesis, fraction);
                    String interpolatedFontFeatures = (String) Lerp.lerpDiscrete(startSpan.featureSettings, stopSpan.featureSettings, fraction);
                    long interpolatedBaselineShift = Lerp.lerpLength(startSpan.letterSpacing, stopSpan.letterSpacing, fraction);
                    LetterSpacing letterSpacingStart = startSpan.baselineShift;
                    // A null baseline shift counts as 0f; with a null start and a stop of 0.5f the
                    // blend runs from 0f to 0.5f.
                    float letterSpacingStart_bounded = letterSpacingStart != null ? letterSpacingStart.value : 0f;
                    LetterSpacing letterSpacingStop = stopSpan.baselineShift;
                    float letterSpacingStop_bounded = letterSpacingStop != null ? letterSpacingStop.value : 0f;
                    float letterSpacingInterpolated = CoroutineUtils.lerp(letterSpacingStart_bounded, letterSpacingStop_bounded, fraction);
                    TextOffset offsetStart = startSpan.transform;
                    // Missing transforms default to TextOffset.NONE, and the x and y parts are
                    // blended independently.
                    if (offsetStart == null) {
                        offsetStart = TextOffset.NONE;
                    }
                    TextOffset offsetStop = stopSpan.transform;
                    if (offsetStop == null) {
                        offsetStop = TextOffset.NONE;
                    }
                    float offsetX = CoroutineUtils.lerp(offsetStart.x, offsetStop.x, fraction);
                    float offsetY = CoroutineUtils.lerp(offsetStart.y, offsetStop.y, fraction);
                    TextOffset interpolatedOffset = new TextOffset(offsetX, offsetY);
                    LocaleSpec interpolatedLocaleList = (LocaleSpec) Lerp.lerpDiscrete(startSpan.localeList, stopSpan.localeList, fraction);
                    long interpolatedBackgroundColor = ModifierSupport.lerpColor(startSpan.background, stopSpan.background, fraction);
                    FontVariant interpolatedFontVariant = (FontVariant) Lerp.lerpDiscrete(startSpan.variant, stopSpan.variant, fraction);
                    ShadowSpec shadowStart = startSpan.shadow;
                    ShadowSpec shadowStop = stopSpan.shadow;
                    // Two null shadows stay null. If only one exists, the other is built as a copy
                    // with alpha 0 and the same offset and blur. lerpShadow therefore always gets
                    // two non-null shadows, which differ only in color alpha when one was missing.
                    if (shadowStart == null && shadowStop == null) {
                        shadowStart = null;
                    } else {
                        if (shadowStart == null) {
                            long transparentStopColor = ColorOps.withAlpha(0f, shadowStop.color);
                            shadowStart = ProjectionUtils.lerpShadow(new ShadowSpec(transparentStopColor, shadowStop.offset, shadowStop.blurRadius), shadowStop, fraction);
                        } else if (shadowStop == null) {
                            long transparentStartColor = ColorOps.withAlpha(0f, shadowStart.color);
                            shadowStart = ProjectionUtils.lerpShadow(shadowStart, new ShadowSpec(transparentStartColor, shadowStart.offset, shadowStart.blurRadius), fraction);
                        } else {
                            shadowStart = ProjectionUtils.lerpShadow(shadowStart, shadowStop, fraction);
                        }
                    }

                    DecorationSpec textDecorationStart = startSpan.decoration;
                    DecorationSpec textDecorationStop = stopSpan.decoration;
                    // Decoration stays null only when both sides are null; otherwise a missing
                    // side becomes DecorationSpec.NONE before the discrete blend.
                    if (textDecorationStart == null && textDecorationStop == null) {
                        textDecorationStart = null;
                    } else {
                        textDecorationStart = (DecorationSpec) Lerp.lerpDiscrete(textDecorationStart != null ? textDecorationStart : DecorationSpec.NONE, textDecorationStop != null ? textDecorationStop : DecorationSpec.NONE, fraction);
                    }
                    GeometricTransform geometricTransformInterpolated = (GeometricTransform) Lerp.lerpDiscrete(startSpan.drawStyle, stopSpan.drawStyle, fraction);
                    LetterSpacing letterSpacingInterpolated_LetterSpacing = new LetterSpacing(letterSpacingInterpolated);
                    SpanSpec interpolatedSpanStyle = new SpanSpec(
                            interpolatedBrush,
                            interpolatedLetterSpacing,
                            interpolatedFontWeight,
                            interpolatedFontStyle,
                            interpolatedFontSynthesis,
                            interpolatedFontFamily,
                            interpolatedFontFeatures,
                            interpolatedBaselineShift,
                            letterSpacingInterpolated_LetterSpacing,
                            interpolatedOffset,
                            interpolatedLocaleList,
                            interpolatedBackgroundColor,
                            interpolatedFontVariant,
                            shadowStart,
                            textDecorationStart,
                            geometricTransformInterpolated
                    );
                    ParagraphSpec paragraphStart = startStyle.paragraph;
                    ParagraphSpec paragraphStop = stopStyle.paragraph;
                    // Int-valued paragraph attributes are boxed in wrapper objects for
                    // lerpDiscrete, then unwrapped through value.
                    int alignStartInt = ((AlignValue)Lerp.lerpDiscrete(new AlignValue(paragraphStart.alignment), new AlignValue(paragraphStop.alignment), fraction)).value;
                    int directionInterpolatedInt = ((DirectionValue)Lerp.lerpDiscrete(new DirectionValue(paragraphStart.direction), new DirectionValue(paragraphStop.direction), fraction)).value;
                    long interpolatedLineHeight = Lerp.lerpLength(paragraphStart.lineHeight, paragraphStop.lineHeight, fraction);
                    RangeSpec textRangeStart = paragraphStart.range;
                    // Null ranges default to RangeSpec.DEFAULT, and start and end are blended
                    // separately into a new RangeSpec.
                    if (textRangeStart == null) {
                        textRangeStart = RangeSpec.DEFAULT;
                    }
                    RangeSpec textRangeStop = paragraphStop.range;
                    if (textRangeStop == null) {
                        textRangeStop = RangeSpec.DEFAULT;
                    }
                    long interpolatedStart = Lerp.lerpLength(textRangeStart.start, textRangeStop.start, fraction);
                    long interpolatedEnd = Lerp.lerpLength(textRangeStart.end, textRangeStop.end, fraction);
                    RangeSpec textRangeInterpolated = new RangeSpec(interpolatedStart, interpolatedEnd);
                    Hyphenation hyphenationStart = paragraphStart.hyphenation;
                    Hyphenation hyphenationStop = paragraphStop.hyphenation;
                    Hyphenation hyphenationInterpolated = null;
                    // Hyphenation stays null only when both sides are null; a missing side becomes
                    // Hyphenation.DEFAULT.
                    if (hyphenationStart != null || hyphenationStop != null) {
                        Hyphenation hyphenationDefaultInternal = Hyphenation.DEFAULT;
                        if (hyphenationStart == null) {
                            hyphenationStart = hyphenationDefaultInternal;
                        }
                        boolean autoStart = hyphenationStart.enabled;
                        if (hyphenationStop == null) {
                            hyphenationStop = hyphenationDefaultInternal;
                        }
                        boolean autoStop = hyphenationStop.enabled;
                        // When both enabled flags agree, the start value is kept as is, possibly
                        // the default, and mode is not blended. Only differing flags cause mode
                        // and flag to be blended.
                        if (autoStart != autoStop) {
                            int modeInterpolatedInt = ((ModeValue)Lerp.lerpDiscrete(new ModeValue(hyphenationStart.mode), new ModeValue(hyphenationStop.mode), fraction)).value;
                            boolean autoInterpolatedBool = (Boolean)Lerp.lerpDiscrete(autoStart, autoStop, fraction);
                            hyphenationInterpolated = new Hyphenation(modeInterpolatedInt, autoInterpolatedBool);
                        } else {
                            hyphenationInterpolated = hyphenationStart;
                        }
                    }

                    IndentStyle textIndentInterpolated = (IndentStyle) Lerp.lerpDiscrete(paragraphStart.indent, paragraphStop.indent, fraction);
                    int lineBreakInterpolatedInt = ((BreakValue)Lerp.lerpDiscrete(new BreakValue(paragraphStart.lineBreak), new BreakValue(paragraphStop.lineBreak), fraction)).value;
                    int textMotionInterpolatedInt = ((MotionValue)Lerp.lerpDiscrete(new MotionValue(paragraphStart.motion), new MotionValue(paragraphStop.motion), fraction)).value;
                    TextPlatformStyle textPlatformInterpolated = (TextPlatformStyle) Lerp.lerpDiscrete(paragraphStart.platformStyle, paragraphStop.platformStyle, fraction);
                    ParagraphSpec paragraphStyleInterpolated = new ParagraphSpec(alignStartInt, directionInterpolatedInt, interpolatedLineHeight, textRangeInterpolated, hyphenationInterpolated, textIndentInterpolated, lineBreakInterpolatedInt, textMotionInterpolatedInt, textPlatformInterpolated);
                    StyleSpec styleInterpolated = new StyleSpec(interpolatedSpanStyle, paragraphStyleInterpolated);
                    // When expanded, copyWith replaces the blended style's color with the content
                    // color State's value. The other arguments are zero or null and are passed
                    // with the mask 0xFFFFFE.
                    if(expanded) {
                        long fraction_beforeLerpCurrentColor = ColorOps.valueOf(contentColorHolder.getValue());
                        StyleSpec styleInterpolated_afterLerpBackgroundColor = StyleSpec.copyWith(styleInterpolated, fraction_beforeLerpCurrentColor, 0L, null, null, 0L, 0L, null, 0xFFFFFE);
                        styleInterpolated = styleInterpolated_afterLerpBackgroundColor;
                    }

                    // The container color is read from its State. It goes to provideTextStyle
                    // together with the style and a lambda wrapping the content function and
                    // placement, and 384 is passed as the changed value.
                    long containerColor = ColorOps.valueOf(colorHolder.getValue());
                    ComposableFunction state = (ComposableFunction) this.callbacks;
                    Placement body = (Placement) this.sheetState;
                    ContentLambda composable = new ContentLambda(state, body, (byte)5);

                    ProjectionUtils.provideTextStyle(containerColor, styleInterpolated, ComposeLambdasKt.composableLambda(1157484991, composable, composer), composer, 384);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
