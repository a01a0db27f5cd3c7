package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/**
 * The project's composer: holds the real runtime's composer and passes on the composables' calls,
 * under the names (and argument order) the code uses. The real `Composer.Empty` comes back as EmptyMarker.value.
 */
@OptIn(InternalComposeApi::class)
open class Composer(@JvmField val real: androidx.compose.runtime.Composer) {
    fun shouldExecute(changed: Int, parametersChanged: Boolean) = real.shouldExecute(parametersChanged, changed)
    fun skipToGroupEnd() = real.skipToGroupEnd()
    /** SettingsContentLambda's name for skipping the rest of a composable body. */
    fun skipCurrentGroup() = real.skipToGroupEnd()
    /** BottomSheetContent's names (a library copy): shouldExecute, a replace group, changed(Boolean). */
    fun shouldRun(changed: Int, parametersChanged: Boolean) = shouldExecute(changed, parametersChanged)
    fun startGroup(key: Int) = real.startReplaceGroup(key)
    fun changedFlag(value: Boolean) = real.changed(value)
    /** The restart group and node end of the library copy StyleDefaults (not reached by the app). */
    fun startRestartGroup(key: Int): Nothing = throw UnsupportedOperationException("library internals")
    fun endRestartGroup(): RestartScope? = throw UnsupportedOperationException("library internals")
    fun end(node: Boolean) = endGroup(node)

    fun changed(value: Any?) = real.changed(value)
    fun changedInt(value: Int) = real.changed(value)
    fun changedInstance(value: Any?) = real.changedInstance(value)
    fun consume(local: CompositionLocal<*>): Any? = real.consume(local)
    fun consume(key: CompositionLocalKey): Any? = key.read(real)

    fun rememberedValue(): Any? = real.rememberedValue().let { if (it === androidx.compose.runtime.Composer.Empty) EmptyMarker.value else it }
    fun nextSlot() = rememberedValue()
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    fun updateValue(value: Any?) = real.updateRememberedValue(value)

    fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    fun startReplaceableGroup(key: Int) = real.startReplaceGroup(key)
    /** Ends a node when [node] (opened by startReusableNode or startGroup), else a replace group. */
    fun endGroup(node: Boolean) = if (node) real.endNode() else real.endReplaceGroup()
    fun endReplaceableGroup(node: Boolean) = endGroup(node)

    val inserting get() = real.inserting
    val compoundKeyHash get() = real.compositeKeyHashCode
    fun currentLocals(): CompositionLocalMap = real.currentCompositionLocalMap
    fun startReusableNode() = real.startReusableNode()
    /** SettingsContentLambda's name for startReusableNode. */
    fun startGroup() = real.startReusableNode()
    fun createNode(factory: Function0<Any?>) = real.createNode(factory)
    fun useNode() = real.useNode()
    /** The applier call and slot read of the library copy ActionRunner (not reached by the app). */
    fun apply(value: Any?, block: Any?) { throw UnsupportedOperationException("library internals") }
    fun next(): Any? = throw UnsupportedOperationException("library internals")
}

/** The composer and its tracked members; [compositeKeyHash] and [isInserting] mirror the key hash and inserting. */
@OptIn(InternalComposeApi::class)
open class TrackingComposer(real: androidx.compose.runtime.Composer) : Composer(real) {
    @JvmField var compositeKeyHash: Long = real.compositeKeyHashCode
    @JvmField var isInserting: Boolean = real.inserting
    fun shouldExecuteTracked(changed: Int, parametersChanged: Boolean) = shouldExecute(changed, parametersChanged).also { compositeKeyHash = real.compositeKeyHashCode; isInserting = real.inserting }
    fun skipToEnd() = skipToGroupEnd()
    fun consumeLocal(key: CompositionLocalKey) = consume(key)
    fun currentCompositionLocalMap() = currentLocals()
    fun startReusableNodeTracked() { startReusableNode(); isInserting = real.inserting }
    fun createNodeFrom(factory: Function0<Any?>) = createNode(factory)
    fun reuseNode() = useNode()
    fun endGroupOrNode(node: Boolean) = endGroup(node)
    fun openReplaceGroup(key: Int) = startReplaceGroup(key)
    fun readRememberedValue() = rememberedValue()
    fun writeRememberedValue(value: Any?) = updateRememberedValue(value)
    fun hasChanged(value: Any?) = changed(value)
}

/** The composer under ContentLambda's name. */
open class UiComposer(real: androidx.compose.runtime.Composer) : TrackingComposer(real)

/** The composer the bridges hand to the project's composable bodies: it answers to every name they cast it to. */
class NodeComposer(real: androidx.compose.runtime.Composer) : UiComposer(real)
