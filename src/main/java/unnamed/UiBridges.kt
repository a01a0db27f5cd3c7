/*
 * Connects Java callers to the material3 and foundation composables. Modifiers turns plain Float
 * values into dp-based modifiers. Each Bridge function maps null arguments, zero colours and mask
 * bits onto theme defaults before calling the real composable. Content lambdas arrive as
 * ComposableFunction and run inside the composable's scope with a NodeComposer over
 * currentComposer and a changed value of 0. Callbacks arrive as Factory or ElementVisitor objects
 * wrapped in Kotlin lambdas, and nothing here keeps state between calls.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravebex.capture.R

/*
 * The Kotlin side of the Compose façades: modifier factories (Dp arguments) and @Composable bridges onto the
 * real material3/foundation composables, called from the Java façades with the real composer.
 */

internal fun Modifier.el() = Element(this)

/** Modifier factories that take Dp (mangled for Java). */
object Modifiers {
    // Each Float is a dp value: horizontal pads start and end, vertical pads top and bottom.
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float) = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun height(m: Modifier, height: Float) = m.height(height.dp)
    // A NaN minimum means no lower bound, so heightIn(m, NaN, 56f) only caps the height at 56 dp.
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float) =
        m.heightIn(if (min.isNaN()) androidx.compose.ui.unit.Dp.Unspecified else min.dp, max.dp)
    @JvmStatic fun fillMaxWidth(): Modifier = Modifier.fillMaxWidth()
    @JvmStatic fun fillMaxSize(): Modifier = Modifier.fillMaxSize()
    @JvmStatic fun insetsPadding(m: Modifier) = m.navigationBarsPadding()
    @JvmStatic fun verticalScroll(m: Modifier, state: ScrollState) = m.verticalScroll(state)
    // The toggle's new value is dropped and onToggle is invoked with no argument, so the caller
    // must flip the value it passes back.
    @JvmStatic fun toggleable(m: Modifier, value: Boolean, onToggle: Factory) = m.toggleable(value) { onToggle.invoke() }
}

/**
 * A packed 0 or the unset flag gives Color.Unspecified, which Text resolves from the theme. Any
 * other value is read as raw ULong colour bits, so packed 0 cannot name a real colour.
 */
private fun color(packed: Long, unset: Boolean) = if (unset || packed == 0L) Color.Unspecified else Color(packed.toULong())

/** M3 Text; [default] bit 2 leaves the colour and bit 17 the style to the theme. */
@Composable fun BridgeText(text: String, modifier: Modifier?, color: Long, style: TextStyle?, default: Int) {
    // Mask 4 drops the colour, and a null style or mask bit 17 takes LocalTextStyle.current.
    // TrailingSlot passes colour 0 and 1 shl 17, so both come from the theme.
    Text(text, modifier ?: Modifier, color(color, default and 4 != 0),
        style = if (style == null || default and (1 shl 17) != 0) LocalTextStyle.current else style.real)
}

/** The settings list item: icon, title, body, an optional click and an optional trailing slot. */
@Composable fun BridgeListItem(title: String, modifier: Modifier?, icon: CardIcon?, tint: Long, body: String?, onClick: Factory?, trailing: ComposableFunction?) {
    // Tint 0 falls back to the current content colour.
    val iconTint = if (tint == 0L) androidx.compose.material3.LocalContentColor.current else Color(tint.toULong())
    // The clickable is added only for a non-null onClick, so rows without one take no clicks.
    val m = (modifier ?: Modifier).fillMaxWidth().let { if (onClick != null) it.clickable { onClick.invoke() } else it }
    // A null body, icon or trailing gives a null slot, which ListItem leaves empty; trailing
    // content runs with a null scope.
    ListItem(
        headlineContent = { Text(title) },
        modifier = m,
        supportingContent = body?.let { { Text(it) } },
        leadingContent = icon?.let { { Icon(it.real, null, tint = iconTint) } },
        trailingContent = trailing?.let { { it.invoke(null, NodeComposer(currentComposer), 0) } },
    )
}

@Composable fun BridgeDivider() { HorizontalDivider() }

/** A section's title above its card. */
@Composable fun BridgeSectionTitle(title: String, modifier: Modifier?) {
    Text(title, (modifier ?: Modifier).padding(top = 8.dp, start = 4.dp), color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall)
}

/** A section's card: its content runs in a column (the ColumnScope the content bodies take). */
@Composable fun BridgeSectionCard(modifier: Modifier?, padding: Float, content: ComposableFunction) {
    Card((modifier ?: Modifier).fillMaxWidth()) {
        // The padding is vertical only; content gets the ColumnScope as its scope.
        Column(Modifier.padding(vertical = padding.dp)) { content.invoke(this, NodeComposer(currentComposer), 0) }
    }
}

/** A number with its label, in a card (the stats row). */
@Composable fun BridgeStatCard(value: String, label: String, modifier: Modifier?) {
    Card(modifier ?: Modifier) {
        Column(Modifier.padding(12.dp)) {
            Text(value, style = MaterialTheme.typography.titleLarge)
            Text(label, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The settings summary: where captures go and when they are uploaded; unlinked, [onLink] links the device, linked, it names the account and project and [onSignOut] signs out. */
@Composable fun BridgeSettingsSummary(settings: SettingsState, onLink: Factory, onSignOut: Factory) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleMedium)
            // When linked, mode.ordinal indexes the three strings auto_wifi, auto_any and
            // manual_now, and chargingOnly appends while_charging. For example, ordinal 1 with
            // chargingOnly gives auto_any followed by while_charging. The mode must have at most
            // three constants here.
            val line = if (settings.server == StorageLocation.LOCAL) stringResource(R.string.not_linked_hint) else
                stringResource(arrayOf(R.string.auto_wifi, R.string.auto_any, R.string.manual_now)[settings.mode.ordinal]) +
                    (if (settings.chargingOnly) stringResource(R.string.while_charging) else "")
            Text(line, style = MaterialTheme.typography.bodyMedium)
            val local = settings.server == StorageLocation.LOCAL
            if (!local) Text(settings.accountName + " · " + settings.projectName, style = MaterialTheme.typography.bodyMedium)
            // One button serves both states: it links when local and signs out otherwise, and the
            // label is chosen the same way.
            Button({ (if (local) onLink else onSignOut).invoke() }) { Text(stringResource(if (local) R.string.link_title else R.string.sign_out)) }
        }
    }
}

/**
 * The null callback makes the control display-only, taking no input of its own.
 */
@Composable fun BridgeRadio(selected: Boolean) { RadioButton(selected, null) }

@Composable fun BridgeSwitch(checked: Boolean) { Switch(checked, null) }

@Composable fun BridgeButton(onClick: Factory, modifier: Modifier?, enabled: Boolean, shape: CornerShape?, label: ComposableFunction) {
    // A null shape takes ButtonDefaults.shape, and the label runs in the button's RowScope.
    Button({ onClick.invoke() }, modifier ?: Modifier, enabled, shape?.real ?: androidx.compose.material3.ButtonDefaults.shape) {
        label.invoke(this, NodeComposer(currentComposer), 0)
    }
}

@Composable fun BridgeTextField(value: String, onChange: ElementVisitor, modifier: Modifier?, style: TextStyle?, keyboard: TextSpec?, singleLine: Boolean, shape: CornerShape?) {
    // A null style, keyboard or shape falls back to the current text style,
    // KeyboardOptions.Default or the outlined default shape. Each edit goes to onChange.
    OutlinedTextField(value, { onChange.invoke(it) }, modifier ?: Modifier, textStyle = style?.real ?: LocalTextStyle.current,
        keyboardOptions = keyboard?.real ?: androidx.compose.foundation.text.KeyboardOptions.Default, singleLine = singleLine,
        shape = shape?.real ?: androidx.compose.material3.OutlinedTextFieldDefaults.shape)
}

@Composable fun BridgeRow(modifier: Modifier?, spacing: Float, content: ComposableFunction) {
    // Children are spaced by spacing dp, with no gap before the first or after the last.
    Row(modifier ?: Modifier, Arrangement.spacedBy(spacing.dp)) { content.invoke(this, NodeComposer(currentComposer), 0) }
}

@Composable fun BridgeChip(selected: Boolean, onClick: Factory, label: String) {
    // The chip shows only the selected value it is given; clicking just calls onClick.
    FilterChip(selected, { onClick.invoke() }, { Text(label) })
}

@Composable fun BridgeAction(label: String, onClick: Factory) {
    androidx.compose.material3.TextButton({ onClick.invoke() }) { Text(label) }
}
