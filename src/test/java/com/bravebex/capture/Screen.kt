package com.bravebex.capture

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Reads the texts that an activity's Compose content shows, and taps a text as a person would. */
object Screen {
    fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** The semantics roots of the activity's window and of the dialogs shown over it. */
    private fun roots(activity: Activity) = (listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
        .mapNotNull { root(it)?.semanticsOwner?.unmergedRootSemanticsNode }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    fun texts(activity: Activity): List<String> {
        ShadowLooper.idleMainLooper()
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) { text(n)?.let { out += it }; n.children.forEach(::walk) }
        roots(activity).forEach(::walk)
        return out
    }

    /** Types [value] into the last text field on screen (a dialog's before the window's), or field [index], as a keyboard would. */
    fun type(activity: Activity, value: String, index: Int = -1) {
        ShadowLooper.idleMainLooper()
        fun fields(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.SetText) != null) listOf(n) else emptyList()) + n.children.flatMap(::fields)
        roots(activity).flatMap(::fields).let { it[if (index < 0) it.size - 1 else index] }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }

    /** Whether the clickable node of [label] (as [tap] finds it) is enabled. */
    fun enabled(activity: Activity, label: String) = clickable(activity, label)!!.config.getOrNull(SemanticsProperties.Disabled) == null

    private fun clickable(activity: Activity, label: String): SemanticsNode? {
        ShadowLooper.idleMainLooper()
        fun find(n: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
            val c = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable
            if (text(n) == label && c != null) return c
            return n.children.firstNotNullOfOrNull { find(it, c) }
        }
        return roots(activity).firstNotNullOfOrNull { find(it, null) }
    }

    /** Clicks the node that shows [label], or the nearest clickable node around it; false when none. */
    fun tap(activity: Activity, label: String): Boolean {
        val node = clickable(activity, label) ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        ShadowLooper.idleMainLooper()
        return true
    }
}
