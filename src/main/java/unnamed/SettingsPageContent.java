/*
 * Renders one piece of content for a single stored string, chosen by mode when call runs with a
 * composer as its first argument. Modes 0 and 1 pass the text to the CaptureScreens caption and
 * hint helpers. Mode 2 formats it into a string resource. Mode 3 emits a height-limited scrolling
 * column with a heading, a spacer, a fixed title and the text. Any other mode shows the text by
 * itself. Only the modes that read flags can skip work through the composer.
 */
package unnamed;

import com.bravebex.capture.R;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

public final class SettingsPageContent implements BinaryFunction {
    public final byte mode;
    public final String text;

    /**
     * One of two ways to build this object; both set only mode and text.
     */
    public SettingsPageContent(String str, byte b) {
        this.mode = b;
        this.text = str;
    }

    /**
     * The int argument is not stored; this form sets the same two fields as the other constructor
     * with its parameters reordered.
     */
    public SettingsPageContent(byte b, int i, String str) {
        this.mode = b;
        this.text = str;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        // Modes 0 and 1 draw on every call and ignore obj2. Modes 2, 3 and any other value read
        // flags from obj2 and call skipToEnd when shouldExecuteTracked returns false.
        switch (this.mode) {
            case 0:
                TrackingComposer composer = (TrackingComposer) obj;
                kotlin.Unit unit = Unit.INSTANCE;
                // updateChangedFlags gets a constant 1 here and in mode 1, so caller flags never
                // reach these helpers.
                CaptureScreens.captionText(this.text, composer, LibraryHelpers.updateChangedFlags(1));
                return unit;
            case 1:
                TrackingComposer composer2 = (TrackingComposer) obj;
                kotlin.Unit unit2 = Unit.INSTANCE;
                CaptureScreens.hintText(this.text, composer2, LibraryHelpers.updateChangedFlags(1));
                return unit2;
            case 2:
                TrackingComposer composer3 = (TrackingComposer) obj;
                int intValue = ((Number) obj2).intValue();
                kotlin.Unit unit3 = Unit.INSTANCE;
                // With flags 2, intValue & 3 is 2 and the second argument is false; with 0, 1 or 3
                // it is true.
                if (composer3.shouldExecuteTracked(intValue & 1, (intValue & 3) != 2)) {
                    // The text is the only element of the format argument array for this resource.
                    String stringResource = StringResources.stringResourceWithArgs(R.string.extend_fetching, new Object[]{this.text}, composer3);
                    TextKt.Text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    return unit3;
                }
                composer3.skipToEnd();
                return unit3;
            case 3:
                TrackingComposer composer4 = (TrackingComposer) obj;
                int intValue2 = ((Number) obj2).intValue();
                kotlin.Unit unit4 = Unit.INSTANCE;
                if (composer4.shouldExecuteTracked(intValue2 & 1, (intValue2 & 3) != 2)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // SizeModifiers.heightIn receives 0 and 420 as its float bounds, and
                    // verticalScroll wraps the result using a scroll state remembered on this
                    // composer.
                    ModifierChain scrollModifier = ScrollButtonHelpers.verticalScroll(SizeModifiers.heightIn(modifier, 0.0f, 420.0f, 1), ColorsKt.rememberScrollState(composer4));
                    ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.TOP, ComposeUiNodeSetters.startAlignment, composer4, 0);
                    // Long.hashCode folds the long key into an int by XORing its high and low 32
                    // bits, and the node setter below receives that int.
                    int hashCode = Long.hashCode(composer4.compositeKeyHash);
                    CompositionLocalMap localMap = composer4.currentCompositionLocalMap();
                    ModifierChain materializedModifier = MaterializeHelpers.materializeModifier(composer4, scrollModifier);
                    // startReusableNodeTracked here is paired with the endGroupOrNode(true) before the return; both run on the same
                    // path and should stay together.
                    composer4.startReusableNodeTracked();
                    // When the composer is inserting, a new node is made from nodeConstructor;
                    // otherwise the node already at this position is reused.
                    if (composer4.isInserting) {
                        composer4.createNodeFrom(UiNodeConstructor.nodeConstructor);
                    } else {
                        composer4.reuseNode();
                    }
                    // These setters run after the node is started and before any child is emitted,
                    // so the column has its measure policy, locals, key hash and modifier before
                    // the texts are added.
                    NodeUpdater.set(ComposeUiNodeSetters.setMeasurePolicy, composer4, columnPolicy);
                    NodeUpdater.set(ComposeUiNodeSetters.setResolvedCompositionLocals, composer4, localMap);
                    Integer num = hashCode;
                    NodeUpdater.set(ComposeUiNodeSetters.setCompositeKeyHash, composer4, num);
                    NodeUpdater.syncKeyHash(composer4);
                    NodeUpdater.set(ComposeUiNodeSetters.setModifier, composer4, materializedModifier);
                    String stringResource2 = StringResources.stringResource(R.string.settings_licences_libraries, composer4);
                    ThemeLocalKey valueFactory2 = SmallTextStylesLocal.key;
                    // The heading uses the bodySmall style read from the SmallTextStylesLocal key.
                    TextKt.Text(stringResource2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((SmallTextStyles) composer4.consumeLocal(valueFactory2)).bodySmall, composer4, 0, 0, 131070);
                    Spacers.spacer(composer4, SizeModifiers.height(modifier, 12.0f));
                    // This fixed title uses the titleSmall style and passes 6 as its changed
                    // flags, where the other texts here pass 0.
                    TextKt.Text("Manrope", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((SmallTextStyles) composer4.consumeLocal(valueFactory2)).titleSmall, composer4, 6, 0, 131070);
                    // Only this text overrides the color, taking onSurfaceVariant from the
                    // ThemeTextColorsLocal key, and it uses the bodySmall style as the heading
                    // does.
                    TextKt.Text(this.text, null, ((ThemeTextColors) composer4.consumeLocal(ThemeTextColorsLocal.key)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((SmallTextStyles) composer4.consumeLocal(valueFactory2)).bodySmall, composer4, 0, 0, 131066);
                    composer4.endGroupOrNode(true);
                    return unit4;
                }
                composer4.skipToEnd();
                return unit4;
            default:
                TrackingComposer composer5 = (TrackingComposer) obj;
                int intValue3 = ((Number) obj2).intValue();
                kotlin.Unit unit5 = Unit.INSTANCE;
                if (composer5.shouldExecuteTracked(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Shows the stored text with every other parameter left as passed here, and
                    // with no style given.
                    TextKt.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    return unit5;
                }
                composer5.skipToEnd();
                return unit5;
        }
    }
}
