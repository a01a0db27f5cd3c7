package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFontFamilyResolver

/** A standpoint on the mini-map: world x and z (as y), its id, its label, and whether it is captured (selected). */
class DataPoint(@JvmField val x: Double, @JvmField val y: Double, @JvmField val key: String?, @JvmField val label: String, @JvmField val selected: Boolean)

/** The mini-map's theme colours (packed): the grid (alphaApplicator) and the dots' centres (guideColor). */
class LineStyle(@JvmField val alphaApplicator: Long, @JvmField val guideColor: Long)

/** The mini-map's fixed colours (packed): the route and captured standpoints, other standpoints, the position marker. */
object ColorPalette {
    @JvmField val primary: Long = Color(0xFF1E88E5).value.toLong()
    @JvmField val secondary: Long = Color(0xFF9E9E9E).value.toLong()
    @JvmField val tooltip: Long = Color(0xFFFF6D00).value.toLong()
}

/**
 * The capture screen's mini-map: the walked route, the standpoints and the current position seen from above, the
 * heading up (LineChartDrawer draws it; world x to the right, world z down).
 */
@Composable
fun MiniMap(route: List<CameraPose>, standpoints: List<StandpointEntity>, position: CameraPose?, heading: Double?, modifier: Modifier = Modifier) {
    val resolver = LocalFontFamilyResolver.current
    val textLayout = remember(resolver) { TextLayoutInfo(FontResolver(resolver), CanvasSaver(LayoutLruCache(8))) }
    val colors = MaterialTheme.colorScheme
    val style = LineStyle(colors.outline.value.toLong(), colors.surface.value.toLong())
    val textColor = colors.onSurface.value.toLong()
    Canvas(modifier) {
        val points = standpoints.mapTo(ArrayList()) { DataPoint(it.arX, it.arZ, it.id, it.name, it.status == LoadStatus.COMPLETE) }
        val path = route.map { Point(it.x, it.z) }
        LineChartDrawer(points, path, position?.let { Point(it.x, it.z) }, null, heading, textLayout, textColor, style, null, null)
            .draw(PaintScope(this))
    }
}
