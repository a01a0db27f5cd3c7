package unnamed

import android.graphics.Typeface
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

// The smallest declarations of the library types that LambdaContent's copies of Compose internals use (its ids 4,
// 6, 9 and the default: the text context menu, the magnifier's animated offset, a typeface span, a pointer-input
// modifier). The real libraries do that work: these bodies are never started.

private fun libraryOnly(): Nothing = throw UnsupportedOperationException("library internals: the real library does this")

/** Id 4: the context menu's scope that collects items and renders them. */
interface RenderParams
class ScopeCollector {
    @JvmField val items = ArrayList<Any?>()
    fun render(params: RenderParams?, composer: Composer, changed: Int): kotlin.Unit = libraryOnly()
}

/** Id 6: derivedStateOf, an Offset packed in a Long, its converter and an Animatable over it. */
object DerivedStates { @JvmStatic fun derived(calculation: Factory): Any = libraryOnly() }
class PackedOffset(@JvmField val packed: Long)
interface TwoWayConverter
object OffsetConverters {
    @JvmField val CONVERTER: TwoWayConverter = libraryOnly()
    @JvmField val VISIBILITY_THRESHOLD: Long = libraryOnly()
}
interface ValueState
interface SuspendBlock
class EffectTask(target: StateHolder, animated: AnimatedValue, completion: Continuation<Any?>?, kind: Byte) : SuspendBlock
class OffsetProvider(state: ValueState, kind: Byte) : Factory { override fun invoke(): Any = libraryOnly() }

/** Id 9: a span style's font resolved to a Typeface and set as a span. */
interface FontFamilySpec
class FontWeightSpec { companion object { @JvmField val NORMAL: FontWeightSpec = libraryOnly() } }
class FontStyleSpec(@JvmField val value: Int)
class FontSynthesisSpec(@JvmField val value: Int)
class StyleSpec(
    @JvmField val fontFamily: FontFamilySpec?, @JvmField val fontWeight: FontWeightSpec?,
    @JvmField val fontStyle: FontStyleSpec?, @JvmField val fontSynthesis: FontSynthesisSpec?,
) {
    /** BottomSheetContent's StyleSpec is a whole TextStyle: its span and paragraph styles, its companion, copy. */
    @JvmField var span: SpanSpec? = null
    @JvmField var paragraph: ParagraphSpec? = null
    constructor(span: SpanSpec, paragraph: ParagraphSpec) : this(null, null, null, null) { this.span = span; this.paragraph = paragraph }
    companion object {
        @JvmField val DEFAULTS: Any = this
        @JvmStatic fun copyWith(style: StyleSpec, color: Long, fontSize: Long, fontWeight: WeightSpec?, fontStyle: SlantSpec?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): StyleSpec = libraryOnly()
    }
}
interface TypefaceResult
class ImmutableTypeface(@JvmField val value: Any?) : TypefaceResult
class TypefaceHolder(result: TypefaceResult, previous: TypefaceHolder?) { @JvmField val current: Any? = libraryOnly() }
interface FontFamilyResolver { fun resolve(family: FontFamilySpec?, weight: FontWeightSpec, style: Int, synthesis: Int): TypefaceResult }
class FontResolverState(@JvmField val fontFamilyResolver: Any?) { @JvmField var lastResolved: TypefaceHolder? = null }
class SpanStyler(@JvmField val resolver: Any?)
class TypefaceSpanCompat(typeface: Typeface, kind: Byte)

/** The default body: a pointer-input modifier keyed on a gesture key, with its scope, state and handler. */
interface GestureListener
interface GestureKey
interface CoroutineScopeRef
interface MutableStateHolder
class DisposeCallback(state: MutableStateHolder, key: GestureKey, kind: Byte) : DbWork { override fun invoke(value: Any?): Any = libraryOnly() }
class PointerHandler(scope: CoroutineScopeRef, state: MutableStateHolder, key: GestureKey, listener: MutableStateHolder) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke(): kotlin.Unit = libraryOnly()
}
object PointerInputs { @JvmStatic fun pointerInput(m: Element, key: Any?, handler: PointerInputEventHandler): Element = libraryOnly() }
