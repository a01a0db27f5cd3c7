package com.bravebex.capture

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.*

/** The mini-map (LineChartDrawer) on a real bitmap: route, standpoint and position, turned so the heading is up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MiniMapTest {
    @Test fun headingNinetyPutsEastUpAndKeepsThePositionInTheMiddle() {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        val guide = Color.White.value.toLong()
        val text = TextLayoutInfo(FontResolver(createFontFamilyResolver(ApplicationProvider.getApplicationContext<android.content.Context>())), CanvasSaver(LayoutLruCache(8)))
        // Position (0.5, 0.5), a standpoint 2 m east (+x); span 6 m over 200 px; heading 90° turns east to the top.
        val drawer = LineChartDrawer(arrayListOf(DataPoint(2.5, 0.5, "s1", "Hall 1", false)), listOf(Point(0.5, 0.5), Point(2.5, 0.5)),
            Point(0.5, 0.5), null, 90.0, text, Color.Black.value.toLong(), LineStyle(Color.Gray.value.toLong(), guide), null, null)
        // Drawn twice with one scope: the second time the label's layout comes from the cache (one entry).
        val scope = CanvasDrawScope()
        for (target in listOf(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888), bitmap)) {
            scope.draw(Density(1f), LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(android.graphics.Canvas(target)), Size(200f, 200f)) {
                drawer.draw(PaintScope(this))
            }
        }
        assertEquals(1, (text.cache!!.payload as LayoutLruCache).size())
        // A label of two words with room to its right stays on one line.
        assertEquals(1, ((text.cache.payload as LayoutLruCache).snapshot().values.single() as LaidOutText).paragraph.real.lineCount)
        // Each colour channel within 3 (the half-transparent route is read back unpremultiplied).
        fun assertColor(packed: Long, x: Int, y: Int) = (0..16 step 8).forEach {
            assertEquals((Color(packed.toULong()).toArgb() shr it and 255).toDouble(), (bitmap.getPixel(x, y) shr it and 255).toDouble(), 3.0)
        }
        // The standpoint (2 m at 33.3 px/m) is drawn straight above the middle: guide centre, secondary ring.
        assertColor(guide, 100, 33)
        assertColor(ColorPalette.secondary, 100, 38)
        // The route runs from the middle up to it, half transparent; nothing where east lies unturned.
        assertColor(ColorPalette.primary, 100, 66)
        assertEquals(140.0, (bitmap.getPixel(100, 66) ushr 24).toDouble(), 2.0)
        assertEquals(0, bitmap.getPixel(166, 100) ushr 24)
        assertEquals(0, bitmap.getPixel(100, 166) ushr 24)
        // The position's dot in the middle; the label upright beside the standpoint, right of and above it.
        assertColor(ColorPalette.tooltip, 100, 100)
        assertTrue((109..140).any { x -> (15..40).any { y -> bitmap.getPixel(x, y).let { it ushr 24 != 0 && it and 0xffffff < 0x404040 } } })
    }
}
