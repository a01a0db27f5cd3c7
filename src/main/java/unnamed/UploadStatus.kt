package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.bravebex.capture.R

/*
 * The upload status card's own types (UploadStatusContent): what is uploaded and what runs, its phase, texts and
 * ring, its "upload now" action, and the Compose types the card and its ring (ProgressArcsDrawer) name.
 */

/** The photos uploaded of all taken, and the running sync's progress (done of total) when a run is going. */
class UploadStatus(@JvmField val uploaded: Int, @JvmField val total: Int, @JvmField val running: Progress?)

enum class UploadPhase { EMPTY, WAITING, UPLOADING, DONE }

/** The status card's phase, progress line and error line (CoroutineBuilderHelpers.uploadPhase, statusLine and errorDetail). */
object UploadStatuses {
    @JvmStatic fun phase(status: UploadStatus): UploadPhase = when {
        status.running != null -> UploadPhase.UPLOADING
        status.total == 0 -> UploadPhase.EMPTY
        status.uploaded >= status.total -> UploadPhase.DONE
        else -> UploadPhase.WAITING
    }

    /** The ring's share: the run's when one goes, else the photos uploaded. */
    @JvmStatic fun fraction(status: UploadStatus): Float = (status.running?.let { it.completed to it.total } ?: (status.uploaded to status.total))
        .let { (done, total) -> if (total == 0) 0f else done.toFloat() / total }

    /** "3 of 8" while a run goes; the photos kept when captures stay local or none are taken; else waiting or all sent. */
    @JvmStatic fun line(resources: Resources, status: UploadStatus, target: StorageLocation): String {
        val phase = phase(status)
        return when {
            phase == UploadPhase.UPLOADING -> resources.getString(R.string.notif_sync_progress, status.running!!.completed, status.running.total)
            target == StorageLocation.LOCAL || phase == UploadPhase.EMPTY -> resources.getQuantityString(R.plurals.n_photos, status.total, status.total)
            phase == UploadPhase.DONE -> resources.getString(if (target == StorageLocation.FAKE) R.string.all_on_test_server else R.string.all_uploaded)
            else -> (status.total - status.uploaded).let { resources.getQuantityString(R.plurals.n_photos_waiting, it, it) }
        }
    }

    /** The last sync error: its message when the server gave one, else its code. */
    @JvmStatic fun detail(resources: Resources, error: String, message: String?): String = message ?: error
}

/** The card's "upload now" (kind 5, the only kind the code builds): a manual sync run with the current settings. */
class ContextAction(private val context: Context, private val container: AppContainer, kind: Byte) : NullaryFunction {
    override fun call(): Any {
        SettingsApplier.apply(context, container.settingsStore.state.value, true)
        return kotlin.Unit
    }
}

/** The "upload now" button's label (UploadLabel over R.string.upload). */
object UploadScreenLambdas {
    @JvmField val uploadButtonContent: ComposableFunction = object : ComposableFunction {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = UploadLabel(R.string.upload).call(composer, changed)
    }
}

/** Compose State under the card's name (ComposeState); [ReadState] reads another State through it. */
interface ComposeState : State<Any?>
class ReadState(private val real: State<*>) : ComposeState { override val value: Any? get() = real.value }

/** A DrawScope (ArcDrawScope): toPx = Dp.toPx, Z = drawArc with the defaults the mask leaves (top left, size). */
class ArcDrawScope(@JvmField val real: DrawScope) {
    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }

    companion object {
        @JvmStatic fun drawArc(scope: ArcDrawScope, color: Long, startAngle: Float, sweep: Float, useCenter: Boolean, topLeft: Long, size: Long, style: ArcStroke, mask: Int) {
            scope.real.drawArc(Color(color.toULong()), startAngle, sweep, useCenter, style = style.real)
        }
    }
}

/** Stroke(width, miter, cap, join) (ArcStroke); mask bits 1, 2 and 3 take the default miter, cap and join. */
class ArcStroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val real = Stroke(width, if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        if (mask and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join])
}

@Composable fun BridgeUploadCard(modifier: Modifier?, padding: Float, content: ComposableFunction) {
    Card((modifier ?: Modifier).fillMaxWidth()) {
        Column(Modifier.padding(padding.dp)) { content.invoke(this, NodeComposer(currentComposer), 0) }
    }
}

/** The status ring: the track, and the share uploaded over it (ProgressArcsDrawer). */
@Composable fun BridgeUploadRing(status: UploadStatus?, size: Float) {
    val progress = rememberUpdatedState(status?.let(UploadStatuses::fraction) ?: 0f)
    val colors = MaterialTheme.colorScheme
    val drawer = ProgressArcsDrawer(4f, colors.surfaceVariant.value.toLong(), colors.primary.value.toLong(), ReadState(progress))
    Canvas(Modifier.size(size.dp)) { drawer.call(ArcDrawScope(this)) }
}
