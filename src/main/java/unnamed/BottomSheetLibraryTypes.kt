/*
 * Declares the shapes of layout, sheet, slider and text-style types that other files name, so
 * those files have types to compile against. Most function bodies, a few constructor calls and
 * several constants go through libraryOnly, which throws UnsupportedOperationException. Two values
 * are real objects: ElementDefaults.BASE is the Palette singleton and Lerp.UNSPECIFIED is the
 * EmptyDrawStyle singleton. ModifierSupport.materialize does real work by passing the element to
 * ModifierKt.resolveModifier. Most of the remaining classes only carry constructor values in
 * public fields.
 */
package unnamed

// The smallest declarations of the library types that the Compose/Material3 copies BottomSheetContent,
// ContentLambda and StyleDefaults use (sheet body and drag handle, slider thumb, text-field label style lerp,
// Box). The real libraries do that work: these bodies are never started.

private fun libraryOnly(): Nothing = throw UnsupportedOperationException("library internals: the real library does this")

/** ContentLambda: Material3's SliderDefaults.Thumb and SliderColors; its second kind's label placement. */
class MenuComponent { companion object { fun render(interactionSource: ChartState, modifier: Element?, colors: MenuCallback, enabled: Boolean, thumbSize: Long, composer: Composer, changed: Int): Nothing = libraryOnly() } }
/**
 * It has no members; MenuComponent.render takes it as its colors argument.
 */
class MenuCallback
class Placement

/** StyleDefaults (Compose's Box.kt): an alignment wrapping the real one, the cached policies' map, the policies, placement. */
class StyleKey(@JvmField val real: androidx.compose.ui.Alignment) {
    /**
     * The size, space and result are Long values, and the body throws through libraryOnly, so
     * placement has to go through the Alignment held in real.
     */
    fun align(size: Long, space: Long, direction: androidx.compose.ui.unit.LayoutDirection): Long = libraryOnly()
}
/**
 * A plain HashMap with untyped keys and values, so callers must cast what they read back.
 */
class StyleMap(capacity: Int) : java.util.HashMap<Any?, Any?>(capacity)
/**
 * The superclass argument calls libraryOnly before anything else, so constructing an
 * AlignedBoxPolicy always throws, and alignment and propagate are never read.
 */
class AlignedBoxPolicy(alignment: StyleKey, propagate: Boolean) : LayoutPolicy(libraryOnly())
object EmptyLayoutPolicy
/**
 * alignment starts null, so a reader must handle a child that sets no alignment of its own.
 */
class AlignedChildData { @JvmField var alignment: StyleKey? = null }
/**
 * Both sizes start at 0 and are written directly through the public fields.
 */
class PlaceableItem { @JvmField var width = 0; @JvmField var height = 0 }
interface MeasurableItem { fun parentData(): Any? }
/**
 * block stays null until an update is attached.
 */
class RestartScope { @JvmField var block: ProvideScopeUpdate? = null }
class ProvideScopeUpdate(element: Element, changed: Int, kind: Byte)

/** BottomSheetContent's sheet body and drag handle (Material3 ModalBottomSheet): modifiers, column policy, handle. */
class Slot
/**
 * BASE is the Palette singleton itself, so every element chain started from BASE begins at that
 * object.
 */
object ElementDefaults { @JvmField val BASE: Element = Palette.INSTANCE }
object ElementFactory { @JvmStatic fun withSlot(base: Element, slot: Slot): Element = libraryOnly() }
object ElementChain { @JvmStatic fun combine(first: Element, second: Any?): Element = libraryOnly() }
object ElementBuilder { @JvmStatic fun build(base: AdapterHolder, mergeDescendants: Boolean, properties: ElementVisitor): Element = libraryOnly() }
object ModifierSupport {
    /**
     * Unlike lerpColor beside it, materialize does not throw: it hands the composer and element to
     * ModifierKt.resolveModifier and returns its result.
     */
    @JvmStatic fun materialize(composer: Composer, element: Element): Element = ModifierKt.resolveModifier(composer, element)
    @JvmStatic fun lerpColor(start: Long, stop: Long, fraction: Float): Long = libraryOnly()
}
class SlotCallback(alphaProvider: AlphaProvider, kind: Byte)
class OwnerCallback(owner: Owner, kind: Byte)
class ButtonShape
object ColumnPolicies {
    @JvmStatic fun create(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int): ButtonShape = libraryOnly()
}
/**
 * Wraps an untyped setter so that CanvasRestorer.applyKeyHash can take it as a typed argument.
 */
class KeyHashSetter(@JvmField val setter: Any?)
/**
 * The Nothing return type tells the compiler that no code after a call runs; the body throws.
 */
object BottomSheets { @JvmStatic fun render(content: ComposableLambda, composer: Composer, changed: Int): Nothing = libraryOnly() }
object SheetScope
class SheetHandler(owner: Owner, onDismiss: Factory, scope: kotlinx.coroutines.CoroutineScope)
class FactoryAdapter(handler: Factory, kind: Byte)
class AdapterHolder(adapter: FactoryAdapter)
/**
 * All seven values are plain constructor parameters and not properties, so nothing can read them
 * back from an instance.
 */
class SheetAction(expanded: Boolean, owner: Owner, dismiss: String, expand: String, collapse: String, onDismiss: Factory, scope: kotlinx.coroutines.CoroutineScope)

/** BottomSheetContent's text-field label style lerp: TextStyle's span and paragraph parts and their values. */
class SpanSpec(
    @JvmField val colorSource: ColorSource, @JvmField val fontSize: Long, @JvmField val weight: WeightSpec?,
    @JvmField val slant: SlantSpec?, @JvmField val synthesis: SynthesisSpec?, @JvmField val family: FamilySpec?,
    @JvmField val featureSettings: String?, @JvmField val letterSpacing: Long, @JvmField val baselineShift: LetterSpacing?,
    @JvmField val transform: TextOffset?, @JvmField val localeList: LocaleSpec?, @JvmField val background: Long,
    @JvmField val variant: FontVariant?, @JvmField val shadow: ShadowSpec?, @JvmField val decoration: DecorationSpec?,
    @JvmField val drawStyle: GeometricTransform?,
)
/**
 * alignment, direction, lineBreak and motion are raw Ints of the same kind that AlignValue,
 * DirectionValue, BreakValue and MotionValue wrap below.
 */
class ParagraphSpec(
    @JvmField val alignment: Int, @JvmField val direction: Int, @JvmField val lineHeight: Long, @JvmField val range: RangeSpec?,
    @JvmField val hyphenation: Hyphenation?, @JvmField val indent: IndentStyle?, @JvmField val lineBreak: Int,
    @JvmField val motion: Int, @JvmField val platformStyle: TextPlatformStyle?,
)
/**
 * UNSET is assigned when ParagraphDefaults is first initialized, so the first read of it throws
 * from libraryOnly.
 */
object ParagraphDefaults { @JvmField val UNSET: Int = libraryOnly() }
object Lerp {
    /**
     * Unlike the functions beside it, UNSPECIFIED holds a real object, the EmptyDrawStyle
     * singleton.
     */
    @JvmField val UNSPECIFIED: ColorSource = EmptyDrawStyle.INSTANCE
    @JvmStatic fun lerpDiscrete(start: Any?, stop: Any?, fraction: Float): Any? = libraryOnly()
    @JvmStatic fun lerpLength(start: Long, stop: Long, fraction: Float): Long = libraryOnly()
}
class ColorBrush(value: Long) : ColorSource { override fun color(): Long = libraryOnly() }
/**
 * color() throws, but shader and alpha stay readable as public fields.
 */
class ShaderColorSource(@JvmField val shader: ShaderSource, @JvmField val alpha: Float) : ColorSource { override fun color(): Long = libraryOnly() }
abstract class ShaderSource : Emitter()
/**
 * ColorValue adds a mutable color to Emitter that starts at 0.
 */
abstract class ColorValue : Emitter() { @JvmField var color: Long = 0 }
/**
 * NORMAL is a static field set in WeightSpec's class initializer, so the first use of WeightSpec
 * runs libraryOnly. The same holds for the companion constants of TextOffset, DecorationSpec,
 * RangeSpec and Hyphenation.
 */
class WeightSpec(@JvmField val weight: Int) { companion object { @JvmField val NORMAL: WeightSpec = libraryOnly() } }
class LetterSpacing(@JvmField val value: Float)
class TextOffset(@JvmField val x: Float, @JvmField val y: Float) { companion object { @JvmField val NONE: TextOffset = libraryOnly() } }
/**
 * The color and offset are Long values; the blur radius is a Float.
 */
class ShadowSpec(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)
class DecorationSpec { companion object { @JvmField val NONE: DecorationSpec = libraryOnly() } }
class RangeSpec(@JvmField val start: Long, @JvmField val end: Long) { companion object { @JvmField val DEFAULT: RangeSpec = libraryOnly() } }
class Hyphenation(@JvmField val mode: Int, @JvmField val enabled: Boolean) { companion object { @JvmField val DEFAULT: Hyphenation = libraryOnly() } }
/**
 * This class and the four below each wrap a single Int in a public field.
 */
class AlignValue(@JvmField val value: Int)
class DirectionValue(@JvmField val value: Int)
class BreakValue(@JvmField val value: Int)
class MotionValue(@JvmField val value: Int)
class ModeValue(@JvmField val value: Int)
/**
 * This class and the seven below have no members; they serve as the declared types of SpanSpec and
 * ParagraphSpec fields.
 */
class FamilySpec
class SlantSpec
class SynthesisSpec
class LocaleSpec
class FontVariant
class GeometricTransform
class IndentStyle
class TextPlatformStyle
