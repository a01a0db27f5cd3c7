@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme as RealColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.internal.ComposableLambda as RealComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as RealSolidColor
import androidx.compose.ui.graphics.vector.ImageVector as RealImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy as RealMeasurePolicy
import androidx.compose.ui.text.TextStyle as RealTextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/*
 * Compose UI types under the names the app's composables use. Each wraps the real value and, where the
 * runtime takes it directly (a node's modifier or measure policy), also is that value by delegation.
 */

/** A Modifier (Element ≡ UiModifier ≡ ModifierChain): the real modifier, usable wherever one is expected. */
open class Element(@JvmField val real: Modifier) : Modifier by real {
    fun merge(other: Element) = Element(real.then(other))

    override fun equals(other: Any?) = other is Element && other.real == real
    override fun hashCode() = real.hashCode()
}
open class UiModifier(real: Modifier) : Element(real)
class ModifierChain(real: Modifier) : Element(real)
class FillModifier(real: Modifier) : Element(real)

/** The empty Modifier (the Modifier companion) under the code's names. */
class Palette private constructor() : Element(Modifier) {
    companion object {
        @JvmField val INSTANCE = Palette()
        @JvmField val instance = INSTANCE
    }
}
object BaseModifier { @JvmField val INSTANCE: Element = Palette.INSTANCE }
class EmptyModifier private constructor() : Element(Modifier) { companion object { @JvmField val INSTANCE = EmptyModifier() } }

/** A MeasurePolicy (LayoutPolicy ≡ MeasurePolicy ≡ SurfaceState ≡ ColumnMeasurePolicy): measures as the real one does. */
open class LayoutPolicy(@JvmField val real: RealMeasurePolicy) : RealMeasurePolicy by real {
    override fun equals(other: Any?) = other is LayoutPolicy && other.real == real
    override fun hashCode() = real.hashCode()
}
class MeasurePolicy(real: RealMeasurePolicy) : LayoutPolicy(real)
class SurfaceState(real: RealMeasurePolicy) : LayoutPolicy(real)
class ColumnMeasurePolicy(real: RealMeasurePolicy) : LayoutPolicy(real)

/** Arrangement.spacedBy(space) (the second argument, the merged alignment lambda, is not used here). */
class BorderStroke(space: Float, alignment: Any?) {
    @JvmField val real: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
/** The alignment lambda handed to BorderStroke (no use of its own on the real runtime). */
class RoundShape(kind: Byte)

/** A Scaffold's inner padding (PaddingValues) handed to the screen content as its scope. */
class LayoutScope(@JvmField val real: PaddingValues)

/** A CompositionLocal the code consumes, read as the project type that wraps its real value. */
open class CompositionLocalKey(private val local: CompositionLocal<*>, private val wrap: (Any?) -> Any?) {
    fun read(composer: androidx.compose.runtime.Composer): Any? = wrap(composer.consume(local))
}
class ThemeLocalKey(local: CompositionLocal<*>, wrap: (Any?) -> Any?) : CompositionLocalKey(local, wrap)

/** A TextStyle. */
class TextStyle(@JvmField val real: RealTextStyle)

/** The theme's Typography, with the styles the code reads. */
class TypeScale(typography: Typography) {
    @JvmField val titleStyle = TextStyle(typography.titleLarge)
    @JvmField val labelLarge = TextStyle(typography.labelLarge)
}
class SmallTextStyles(typography: Typography) {
    @JvmField val titleSmall = TextStyle(typography.titleSmall)
    @JvmField val bodySmall = TextStyle(typography.bodySmall)
}

/** The theme's ColorScheme, with the colours the code reads (packed Color values). */
class ColorScheme(colors: RealColorScheme) {
    @JvmField val secondaryText: Long = colors.onSurfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = secondaryText
    @JvmField val primary: Long = colors.primary.value.toLong()
    @JvmField val secondary: Long = colors.secondary.value.toLong()
    @JvmField val error: Long = colors.error.value.toLong()
}
class ThemeTextColors(colors: RealColorScheme) {
    @JvmField val onSurfaceVariant: Long = colors.onSurfaceVariant.value.toLong()
    @JvmField val error: Long = colors.error.value.toLong()
}

/** The composition locals read through CompositionLocalKey. */
object TypeScaleKt { @JvmField val key = CompositionLocalKey(ThemeLocals.typography) { TypeScale(it as Typography) } }
object SmallTextStylesLocal { @JvmField val key = ThemeLocalKey(ThemeLocals.typography) { SmallTextStyles(it as Typography) } }
object ThemeTextColorsLocal { @JvmField val key = ThemeLocalKey(ThemeLocals.colors) { ThemeTextColors(it as RealColorScheme) } }

/** A vector icon (CardIcon ≡ ImageVector). */
open class CardIcon(@JvmField val real: RealImageVector)
class ImageVector(real: RealImageVector) : CardIcon(real)

/** ImageVector.Builder under the code's name (IconBuilder ≡ ImageVectorBuilder); the mask takes the default tint. */
open class IconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
    @JvmField val real = RealImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    fun build() = ImageVector(real.build())

    companion object {
        @JvmStatic fun addPath(builder: IconBuilder, nodes: List<*>, fill: SolidColor) {
            builder.real.addPath(nodes.map { it as PathNode }, fill = fill.real)
        }
    }
}
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) :
    IconBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask)

/** SolidColor(color) (a packed Color value). */
class SolidColor(color: Long) { @JvmField val real = RealSolidColor(Color(color.toULong())) }

/** RoundedCornerShape(n.dp) (CornerShape ≡ DimenValue). */
open class CornerShape(@JvmField val real: RoundedCornerShape)
class DimenValue(real: RoundedCornerShape) : CornerShape(real)
/** A Dp value. */
class DimenDp(@JvmField val value: Float)
object DimenFactory {
    @JvmStatic fun of(size: Float) = CornerShape(RoundedCornerShape(size.dp))
    @JvmStatic fun create(size: Float) = DimenValue(RoundedCornerShape(size.dp))
    /** Modifier.fillMaxWidth(), and height, size and width in dp. */
    @JvmField val FILL_WIDTH = Element(Modifier.fillMaxWidth())
    @JvmStatic fun height(m: Element, height: Float) = Element(m.height(height.dp))
    @JvmStatic fun size(m: Element, size: Float) = Element(m.size(size.dp))
    @JvmStatic fun width(m: Element, width: Float) = Element(m.width(width.dp))
}

/** KeyboardOptions(capitalization, keyboardType, imeAction, mask) (TextSpec). */
class TextSpec(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val real = KeyboardOptions(keyboardType = with(KeyboardType) {
        listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)[keyboardType]
    })
}

/** A composable lambda (the real runtime's ComposableLambda) that the project's bodies call with their composer. */
class ComposableLambda(@JvmField val real: RealComposableLambda) : ComposableFunction {
    constructor(key: Int, tracked: Boolean, block: Any) : this(androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(scope, (composer as Composer).real, changed as Int)
}

/** The context and resources locals. */
object CompositionLocalsKt {
    @JvmField val context: CompositionLocal<Context> = androidx.compose.ui.platform.LocalContext
    @JvmField val resources: CompositionLocal<Resources> = androidx.compose.ui.platform.LocalResources
}
object CompositionLocals { @JvmField val resources = CompositionLocalsKt.resources }

/** Sets a layout node property through the real Updater (only when inserting or the value changed). */
object NodeSetters {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(setter: Any, composer: Composer, value: Any?) {
        androidx.compose.runtime.Updater<Any>(composer.real).set(value, setter as Any.(Any?) -> kotlin.Unit)
    }
}

/** Runs the project's composable bodies (ComposableFunction) as real composable lambdas, with the project's composer. */
object ComposeBodies {
    @JvmStatic fun adapt(body: ComposableFunction): Any =
        { scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int -> body.invoke(scope, NodeComposer(composer), changed) }
}

/** Packed Color values under the code's names. */
object ColorOps {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val defaultColor: Long = black

    /** Color.copy(alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    /** Color.Unspecified. */
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** The packed value of a boxed Color (a state's value). */
    @JvmStatic fun valueOf(color: Any?): Long = (color as Color).value.toLong()
}
