package unnamed

import androidx.collection.LruCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.text.TextStyle as RealTextStyle

/*
 * Compose ui-text types under the names the mini-map's inlined TextMeasurer/drawText code uses (LineChartDrawer), and
 * of the layout cache key (ArRequestKey = CacheTextLayoutInput). Each wraps the real value
 * and exposes it in the code's forms: packed longs for Constraints/IntSize/TextUnit/Color, named fields for the key.
 */

/** TextUnit's packed form (unit type in the high bits, value's float bits in the low bits). */
internal fun TextUnit.packed(): Long =
    (if (isSp) 1L shl 32 else if (isEm) 2L shl 32 else 0L) or (value.toRawBits().toLong() and 0xffffffffL)

internal fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

/** AnnotatedString(text). */
class AnnotatedText(text: String) { @JvmField val real = AnnotatedString(text) }

/** FontFamily.Resolver (TaggedFunction 25's library body reads its parts: never set here). */
class FontResolver(@JvmField val real: FontFamily.Resolver) {
    @JvmField var context: ResolveContext? = null
    @JvmField var loader: FontLoader? = null
    @JvmField var fallback: SessionLambda? = null
}

/** LayoutDirection. */
class LayoutDir(@JvmField val real: LayoutDirection)

/** The text layout cache's LRU map. */
class LayoutLruCache(size: Int) : LruCache<Any, Any>(size)

/** TextStyle as the cache key reads it: its SpanStyle, its ParagraphStyle and its PlatformTextStyle. */
open class TextLayoutStyle(@JvmField val real: RealTextStyle) {
    @JvmField val spanStyle = SpanStyleFields(real.toSpanStyle())
    @JvmField val paragraphStyle: ParagraphStyle = real.toParagraphStyle()
    @JvmField val platformStyle: PlatformTextStyleHash? = real.platformStyle?.let { PlatformTextStyleHash(it) }

    /** hasSameLayoutAffectingAttributes. */
    fun hasSameLayoutAffectingAttributes(other: TextLayoutStyle): Boolean = real.hasSameLayoutAffectingAttributes(other.real)
}

/** TextStyle(color, fontSize) (mask: the other values default), or a given style. */
class LabelStyle(real: RealTextStyle) : TextLayoutStyle(real) {
    constructor(color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, fontStyle: Int, background: Long, mask: Int) :
        this(RealTextStyle(color = Color(color.toULong()), fontSize = textUnit(fontSize)))
}

/** SpanStyle's fields as the cache key hashes them. */
class SpanStyleFields(s: SpanStyle) {
    @JvmField val fontSize: Long = s.fontSize.packed()
    @JvmField val fontWeight: FontWeightValue? = s.fontWeight?.let { FontWeightValue(it.weight) }
    @JvmField val fontStyle: FontStyleValue? = s.fontStyle?.let { FontStyleValue(it.value) }
    /** FontSynthesis's value (its hashCode is its value). */
    @JvmField val fontSynthesis: FontSynthesisValue? = s.fontSynthesis?.let { FontSynthesisValue(it.hashCode()) }
    @JvmField val fontFamily: FontFamilyHash? = s.fontFamily?.let { FontFamilyHash(it) }
    @JvmField val fontFeatureSettings: String? = s.fontFeatureSettings
    @JvmField val letterSpacing: Long = s.letterSpacing.packed()
    @JvmField val baselineShift: BaselineShiftValue? = s.baselineShift?.let { BaselineShiftValue(it.multiplier) }
    @JvmField val textGeometricTransform: GeometricTransformHash? = s.textGeometricTransform?.let { GeometricTransformHash(it) }
    @JvmField val localeList: LocaleListValue? = s.localeList?.let { LocaleListValue(it.localeList) }
    @JvmField val background: Long = s.background.value.toLong()
    @JvmField val platformStyle: PlatformSpanStyleHash? = s.platformStyle?.let { PlatformSpanStyleHash(it) }

    /** hasSameNonLayoutAttributes, as the library copy TextStyleElement calls it (not reached by the app). */
    fun hasSameNonLayoutAttributes(other: SpanStyleFields): Boolean = throw UnsupportedOperationException("library internals")
}

/** FontWeight (weight), FontStyle and FontSynthesis values, BaselineShift (multiplier), LocaleList (localeList). */
class FontWeightValue(@JvmField val weight: Int)
class FontStyleValue(@JvmField val value: Int)
class FontSynthesisValue(@JvmField val value: Int)
class BaselineShiftValue(@JvmField val multiplier: Float)
class LocaleListValue(@JvmField val localeList: List<*>)

/** FontFamily, TextGeometricTransform, PlatformSpanStyle, PlatformTextStyle: only their hashes are read. */
class FontFamilyHash(private val real: Any) { override fun hashCode() = real.hashCode() }
class GeometricTransformHash(private val real: Any) { override fun hashCode() = real.hashCode() }
class PlatformSpanStyleHash(private val real: Any) { override fun hashCode() = real.hashCode() }
class PlatformTextStyleHash(private val real: Any) { override fun hashCode() = real.hashCode() }

/** Hash steps: (hash + value.hashCode()) * factor; illegalState makes the IllegalStateException a check throws. */
object HashSteps {
    @JvmStatic fun combineInt(value: Int, hash: Int, factor: Int) = (value.hashCode() + hash) * factor
    @JvmStatic fun combineLong(value: Long, hash: Int, factor: Int) = (value.hashCode() + hash) * factor
    @JvmStatic fun illegalState(message: String) = IllegalStateException(message)
    @JvmStatic fun combineFloat(value: Float, hash: Int, factor: Int) = (value.hashCode() + hash) * factor
}

/** Constraints equality, minWidth and minHeight as the library copy BoxMeasurePolicy calls them. */
object PackedConstraints {
    @JvmStatic fun sameConstraints(a: Long, b: Long) = a == b
    @JvmStatic fun minWidth(c: Long) = Constraints(c).minWidth
    @JvmStatic fun minHeight(c: Long) = Constraints(c).minHeight
}

/**
 * TextLayoutInput (text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver,
 * constraints) with the real values the cache key compares.
 */
open class TextLayoutInput(
    @JvmField val text: AnnotatedString, @JvmField val style: TextLayoutStyle, @JvmField val placeholders: List<*>, @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean, @JvmField val textOverflow: Int, @JvmField val density: Any, @JvmField val layoutDirection: LayoutDirection,
    @JvmField val fontFamilyResolver: FontFamily.Resolver, @JvmField val constraints: Long,
)

/** TextLayoutInput as the drawer builds it. */
class ParagraphParams(
    text: AnnotatedText, style: TextLayoutStyle, placeholders: List<*>, maxLines: Int, softWrap: Boolean, overflow: Int,
    density: PaintScope, layoutDirection: LayoutDir, resolver: FontResolver, constraints: Long,
) : TextLayoutInput(text.real, style, placeholders, maxLines, softWrap, overflow, density.real, layoutDirection.real, resolver.real, constraints) {
    @JvmField val overflow = textOverflow
}

/** MultiParagraphIntrinsics. */
class TextIntrinsics(text: AnnotatedText, density: PaintScope, resolver: FontResolver, style: TextLayoutStyle, placeholders: List<*>, softWrap: Boolean) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val real = MultiParagraphIntrinsics(text.real, style.real, placeholders as List<AnnotatedString.Range<Placeholder>>, density.real, resolver.real)

    fun getMaxIntrinsicWidth(): Float = real.maxIntrinsicWidth
    fun isStale(): Boolean = real.hasStaleResolvedFonts
}

/** MultiParagraph(intrinsics, constraints, maxLines, overflow) with its measured width, height and line overflow. */
class TextParagraph(@JvmField val intrinsics: TextIntrinsics, constraints: Long, maxLines: Int, overflow: Int) {
    @JvmField val real = MultiParagraph(intrinsics.real, Constraints(constraints), maxLines, textOverflow(overflow))
    @JvmField val width = real.width
    @JvmField val height = real.height
    @JvmField val didExceedHeight = real.didExceedMaxLines

    companion object {
        internal fun textOverflow(value: Int) = when (value) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        }

        /** paint(canvas) with the mask's defaults (the style's colour, no shadow, decoration or draw style). */
        @JvmStatic fun paint(paragraph: TextParagraph, canvas: DrawCanvas, color: Long, shadow: Any?, decoration: Any?, drawStyle: Any?, mask: Int) {
            paragraph.real.paint(canvas.real, if (mask and 2 != 0) Color.Unspecified else Color(color.toULong()))
        }
    }
}

/** TextLayoutResult: the input, the paragraph and the constrained size (packed IntSize). */
class LaidOutText(@JvmField val params: ParagraphParams, @JvmField val paragraph: TextParagraph, @JvmField val size: Long)

/** TextMeasurer: its font resolver and layout cache. */
class TextLayoutInfo(@JvmField val fontFamilyResolver: FontResolver, @JvmField val cache: CanvasSaver?)

/** Constraints' accessors and constrain(size) on the packed values (see ConstraintFactory). */
object ConstraintInts {
    @JvmStatic fun minWidth(c: Long) = Constraints(c).minWidth
    @JvmStatic fun maxWidth(c: Long) = Constraints(c).maxWidth
    @JvmStatic fun maxHeight(c: Long) = Constraints(c).maxHeight
    @JvmStatic fun hasBoundedWidth(c: Long) = Constraints(c).hasBoundedWidth

    @JvmStatic fun constrain(constraints: Long, size: Long): Long =
        Constraints(constraints).constrain(IntSize((size shr 32).toInt(), size.toInt())).packedValue
}
