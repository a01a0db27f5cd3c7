package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import com.bravebex.capture.R

/*
 * The Kotlin side of LambdaContent's façades (button with colours, icon, spacer, the sessions rows) and the
 * small app types its bodies name.
 */

/** Packed Color values (Color.value) as the code passes them. */
object ColorMath {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(color(color), shape)
    internal fun color(packed: Long) = Color(packed.toULong())
}

/** The capture screen's Retake button colours: white with black text over the camera picture. */
object AppColors {
    @JvmField val BUTTON_BACKGROUND: Long = Color.White.value.toLong()
    @JvmField val BUTTON_CONTENT: Long = Color.Black.value.toLong()
}

/** The colour scheme and typography as the device check and captures header read them. */
object ColorLocals { @JvmField val LOCAL_SCHEME = CompositionLocalKey(ThemeLocals.colors) { ColorScheme(it as androidx.compose.material3.ColorScheme) } }
object TypographyLocals { @JvmField val LOCAL_TYPOGRAPHY = CompositionLocalKey(ThemeLocals.typography) { TextStyles(it as androidx.compose.material3.Typography) } }

/** ComposeUiNode.Companion under the code's name. */
object NodeCompanion

/** A reference to a no-argument method of a receiver (FunctionReferenceImpl), e.g. CaptureViewModel::retakeSelected. */
interface FunctionRef : Factory
class ViewModelRef(arity: Int, private val receiver: Any?, private val owner: Class<*>, private val name: String, signature: String, flags: Int, kind: Byte) : FunctionRef {
    override fun invoke(): Any {
        owner.getMethod(name).invoke(receiver)
        return kotlin.Unit
    }
}

/** A folder of the folder list: its name and path. */
class FolderEntry(@JvmField val name: String, @JvmField val path: String)

/** A folder row's click: hands the entry to onSelect. */
class ClickAction(private val onSelect: DbWork, private val entry: FolderEntry, kind: Byte) : Factory {
    override fun invoke(): Any? = onSelect.invoke(entry)
}

@Composable fun BridgeColoredButton(onClick: Factory, modifier: Modifier?, enabled: Boolean, colors: ButtonColors?, label: ComposableFunction) {
    Button({ onClick.invoke() }, modifier ?: Modifier, enabled, colors = colors ?: ButtonDefaults.buttonColors()) {
        label.invoke(this, NodeComposer(currentComposer), 0)
    }
}

@Composable fun BridgeButtonColors(container: Long, content: Long): ButtonColors =
    ButtonDefaults.buttonColors(ColorMath.color(container), ColorMath.color(content))

@Composable fun BridgeIcon(icon: CardIcon, description: String?, modifier: Modifier?, tint: Long) {
    Icon(icon.real, description, modifier ?: Modifier, ColorMath.color(tint))
}

@Composable fun BridgeSpacer(modifier: Modifier) { Spacer(modifier) }

/** One row of the sessions list: the session, its upload status line and what tapping it, rename and delete do. */
class SessionRow(@JvmField val summary: SessionSummary, @JvmField val status: String?, @JvmField val open: () -> kotlin.Unit,
    @JvmField val rename: () -> kotlin.Unit, @JvmField val delete: () -> kotlin.Unit)

/** The sessions, newest first: name, counts and status; a check mark on those all uploaded; rename and delete. */
@Composable fun BridgeSessionRows(rows: List<*>, uploaded: List<*>) {
    Column(Modifier.fillMaxWidth()) {
        for (row in rows) {
            row as SessionRow
            val s = row.summary
            val counts = listOfNotNull(
                androidx.compose.ui.res.pluralStringResource(R.plurals.n_standpoints, s.standpoints, s.standpoints),
                androidx.compose.ui.res.pluralStringResource(R.plurals.n_photos, s.shotsTotal, s.shotsTotal), row.status,
            ).joinToString(" · ")
            ListItem(
                headlineContent = { Text(s.name) },
                modifier = Modifier.fillMaxWidth().clickable { row.open() },
                supportingContent = { Text(counts) },
                trailingContent = {
                    Row {
                        if (s in uploaded) StatusIndicators.checkMark(22f, 6, MaterialTheme.colorScheme.primary.value.toLong(), NodeComposer(currentComposer), null)
                        TextButton(row.rename) { Text(stringResource(R.string.rename)) }
                        TextButton(row.delete) { Text(stringResource(R.string.delete)) }
                    }
                },
            )
            HorizontalDivider()
        }
    }
}
