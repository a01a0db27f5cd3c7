package unnamed

// The smallest declarations of the library types that the Compose/Material3 copies BottomSheetContent,
// ContentLambda and StyleDefaults use (sheet body and drag handle, slider thumb, text-field label style lerp,
// Box). The real libraries do that work: these bodies are never started.

private fun libraryOnly(): Nothing = throw UnsupportedOperationException("library internals: the real library does this")

/** ContentLambda: Material3's SliderDefaults.Thumb and SliderColors; its second kind's label placement. */
class MenuComponent { companion object { fun render(interactionSource: ChartState, modifier: Element?, colors: MenuCallback, enabled: Boolean, thumbSize: Long, composer: Composer, changed: Int): Nothing = libraryOnly() } }
class MenuCallback
class Placement

/** StyleDefaults (Compose's Box.kt): an alignment wrapping the real one, the cached policies' map, the policies, placement. */
class StyleKey(@JvmField val real: androidx.compose.ui.Alignment) {
    fun align(size: Long, space: Long, direction: androidx.compose.ui.unit.LayoutDirection): Long = libraryOnly()
}
class StyleMap(capacity: Int) : java.util.HashMap<Any?, Any?>(capacity)
class AlignedBoxPolicy(alignment: StyleKey, propagate: Boolean) : LayoutPolicy(libraryOnly())
object EmptyLayoutPolicy
class AlignedChildData { @JvmField var alignment: StyleKey? = null }
class PlaceableItem { @JvmField var width = 0; @JvmField var height = 0 }
interface MeasurableItem { fun parentData(): Any? }
class RestartScope { @JvmField var block: ProvideScopeUpdate? = null }
class ProvideScopeUpdate(element: Element, changed: Int, kind: Byte)
