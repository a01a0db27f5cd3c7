package unnamed

import kotlin.Unit
import android.app.LocaleManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.bravebex.capture.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs one of the code's suspend lambdas (BinaryFunction over SuspendLambda) with the caller's continuation, as the code's AnyContinuation. */
suspend fun runTask(task: BinaryFunction, value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { c: Continuation<Any?> ->
    task.call(value, object : AnyContinuation {
        override val context get() = c.context
        override fun resumeWith(result: Result<Any>) = c.resumeWith(result)
    })
}

/**
 * The settings route (the device check opens from its App section, linking from its summary): a Scaffold with the settings screen's content
 * (SettingsScreenContent) and the states it reads, the storage figures (MultiTask 4), the language choice (TaskRunner 17), the licences
 * dialog and the summary's sign-out dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable fun SettingsScreen(container: AppContainer, openDeviceCheck: () -> kotlin.Unit, openLink: () -> kotlin.Unit) {
    val context = LocalContext.current
    val store = container.settingsStore
    val settings = remember { StateHolder(store.state.value) }
    LaunchedEffect(store) { store.state.collect { settings.value = it } }
    val storage = remember { StateHolder(null) }
    LaunchedEffect(Unit) { storage.value = withContext(Dispatchers.IO) { runTask(MultiTask(context, null, 4), null) } }
    val languageShown = remember { StateHolder(false) }
    val licence = remember { StateHolder(null) }
    val signOutAsked = remember { StateHolder(false) }
    val scope = rememberCoroutineScope()
    val content = remember {
        // The summary's link action opens linking, and the App section's device check opens its route.
        val link = object : Factory { override fun invoke(): Any { openLink(); return kotlin.Unit } }
        val deviceCheck = object : Factory { override fun invoke(): Any { openDeviceCheck(); return kotlin.Unit } }
        SettingsScreenContent(link, store, context, settings, StateHolder(null), signOutAsked, deviceCheck, languageShown, storage,
            StateHolder(0L), StateHolder(false), context.resources, licence)
    }
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.settings)) }) }) { padding ->
        content.invoke(LayoutScope(padding), NodeComposer(currentComposer), 0)
    }
    if (signOutAsked.value == true) {
        AlertDialog({ signOutAsked.value = false }, {
            TextButton({ signOutAsked.value = false; scope.launch { signOut(container) } }) { Text(stringResource(android.R.string.ok)) }
        }, title = { Text(stringResource(R.string.sign_out)) })
    }
    if (languageShown.value == true) LanguageDialog(context) { languageShown.value = false }
    (licence.value as String?)?.takeIf { it.isNotEmpty() }?.let { text ->
        AlertDialog({ licence.value = null }, { TextButton({ licence.value = null }) { Text(stringResource(android.R.string.ok)) } },
            text = { SettingsPageContent(text, 3).call(NodeComposer(currentComposer), 0) })
    }
}

/** The app languages: the system's, English or Dutch; a choice sets the app locales (TaskRunner 17) and closes. */
@Composable private fun LanguageDialog(context: Context, close: () -> kotlin.Unit) {
    val done = object : Factory { override fun invoke(): Any { close(); return kotlin.Unit } }
    AlertDialog(close, {}, title = { Text(stringResource(R.string.settings_language)) }, text = {
        Column {
            for ((tags, label) in listOf(null to stringResource(R.string.settings_language_system), "en" to "English", "nl" to "Nederlands")) {
                TextButton({ TaskRunner(context.getSystemService(LocaleManager::class.java), tags, done, 17).invoke() }) { Text(label) }
            }
        }
    })
}
