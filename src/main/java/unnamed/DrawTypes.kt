package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/*
 * Compose ui-graphics drawing types under the names the mini-map drawer (LineChartDrawer) uses, in its argument forms:
 * Size, Offset and Color as packed longs, and the inlined withTransform (save the size and the canvas, transform, restore).
 */

/** DrawScope: the real scope, its size (packed), layout direction, draw context and dp conversion, and the draw calls. */
class PaintScope(@JvmField val real: DrawScope) {
    fun getSize(): Long = real.size.packedValue
    fun getLayoutDirection() = LayoutDir(real.layoutDirection)
    fun canvasSaver() = CanvasSaver(real.drawContext)
    fun toPx(dp: Float): Float = dp * real.density

    companion object {
        /** drawLine(color, start, end, strokeWidth); the mask's defaults for the cap and the rest. */
        @JvmStatic fun drawLine(scope: PaintScope, color: Long, start: Long, end: Long, width: Float, cap: Int, mask: Int) {
            scope.real.drawLine(Color(color.toULong()), Offset(start), Offset(end), width)
        }

        /** drawPath(path, color, style); a null style is Fill. */
        @JvmStatic fun drawPath(scope: PaintScope, path: ShapePath, color: Long, style: StrokeStyle?, mask: Int) {
            scope.real.drawPath(path.real, Color(color.toULong()), style = style?.real ?: Fill)
        }

        /** drawCircle(color, radius, center), filled. */
        @JvmStatic fun drawCircle(scope: PaintScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
            scope.real.drawCircle(Color(color.toULong()), radius, Offset(center))
        }
    }
}

/**
 * Merged class under the code's name: a DrawContext as withTransform uses it (save() = its size, canvas(), payload = its
 * transform, restoreTo(size)), and the text layout cache (payload = an LRU, else one key/value slot); also a triple
 * (first, second, third: a lazy list interval's key, type and content, TaggedFunction 21).
 */
class CanvasSaver private constructor(private val context: DrawContext?, @JvmField var payload: Any?) {
    @JvmField var key: Any? = null
    @JvmField var value: Any? = null

    constructor(context: DrawContext) : this(context, null) { payload = CanvasTransform(context.transform, this) }
    constructor(cache: LayoutLruCache?) : this(null, cache)
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) : this(null, null) { this.first = first; this.second = second; this.third = third }
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    fun save(): Long = context!!.size.packedValue
    fun restoreTo(size: Long) { context!!.size = Size(size) }
    fun canvas() = DrawCanvas(context!!.canvas)
}

/** The end of withTransform: restore the canvas, then the size. */
object CanvasSaves {
    @JvmStatic fun restore(saver: CanvasSaver, size: Long) {
        saver.canvas().end()
        saver.restoreTo(size)
    }
}

/** DrawTransform (rotate about a packed pivot, translate), with the DrawContext it belongs to. */
class CanvasTransform(private val real: DrawTransform, @JvmField val saver: CanvasSaver) {
    fun rotate(degrees: Float, pivot: Long) = real.rotate(degrees, Offset(pivot))
    fun translate(left: Float, top: Float) = real.translate(left, top)
}

/** Canvas: save (begin), restore (end), clipRect with ClipOp's value (1 = Intersect). */
class DrawCanvas(@JvmField val real: Canvas) {
    fun begin() = real.save()
    fun end() = real.restore()
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        real.clipRect(left, top, right, bottom, if (clipOp == 1) ClipOp.Intersect else ClipOp.Difference)
}

/** Path (AndroidPath) with its android Path (Path2's path). */
class ShapePath(@JvmField val real: AndroidPath) : Path2(real.internalPath) {
    fun moveTo(x: Float, y: Float) = real.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = real.lineTo(x, y)
}

/** Path(). */
object PathFactory { @JvmStatic fun create() = ShapePath(AndroidPath()) }

/** Stroke(width, miter, cap, join) with the values' ints; mask bits 1, 2, 3 take the default miter, cap, join. */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val real = Stroke(
        width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        if (mask and 8 != 0) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )
}

/** Size.height of a packed Size. */
object SizeMath { @JvmStatic fun height(size: Long) = Size(size).height }
