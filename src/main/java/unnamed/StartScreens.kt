/*
 * Composes the start flow's screens over the shared AppContainer. Each screen keeps its UI state
 * in remembered StateHolders, which are snapshot states, so writes from click handlers and
 * coroutines recompose the screen. Work runs through the merged task classes, either suspended
 * through runMerged or called through TaskRunner.invoke. Navigation goes through the Navigator
 * with route strings such as "sessions", "settings" and "capture/" plus a session id. Linking and
 * sign out both write the settings store first and then pass its new state to
 * SettingsApplier.apply.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravebex.capture.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The start flow's screens in their plainest form: the device check (CaptureTask kind 7 shown by LambdaContent
 * id 2, then TaskRunner case 11 routes on), linking (SuspendTask kind 6 checks the code, TaskRunner case 0 lists
 * the projects), the sessions list (LambdaContent ids 8, 3 and 7 over the repository's summaries, and the upload status
 * card UploadStatusContent over the settings, the summaries and the "capture-sync" work) with sign out
 * (SuspendTask kind 0), and a placeholder for the capture screen.
 */

/** Runs one of the code's merged suspend lambdas (CaptureTask, SuspendTask) in the caller's coroutine. */
@Suppress("UNCHECKED_CAST")
private suspend fun CoroutineScope.runMerged(task: Any): Any? = (task as suspend CoroutineScope.() -> Any?)(this)

/** The device check: each capability's level and text on this device; Continue routes on (TaskRunner case 11). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable fun DeviceCheckScreen(container: AppContainer, navigator: Navigator, pendingCode: StateHolder) {
    val context = LocalContext.current
    // remember has no keys, so one checker lives as long as the screen stays composed.
    val checker = remember { CapabilityChecker(context, File(context.filesDir, "capture")) }
    // Starts empty, which keeps Continue disabled until the check task has filled it.
    val checks = remember { StateHolder(emptyList<CapabilityStatus>()) }
    // Keyed on the remembered checker, so the checks run once per visit rather than on each
    // recomposition; the task's result replaces the empty list.
    LaunchedEffect(checker) { checks.value = runMerged(CaptureTask(checker, null, 7.toByte())) }
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.settings_device_check)) }) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            LambdaContent(checks, checker, 2.toByte()).invoke(this, NodeComposer(currentComposer), 0)
            // Continue needs at least one capability status; with an empty result it stays
            // disabled.
            Button({ TaskRunner(container.settingsStore.prefs, pendingCode, navigator, 11.toByte()).invoke() }, Modifier.fillMaxWidth(),
                enabled = (checks.value as List<*>).isNotEmpty()) { Text(stringResource(R.string.device_check_continue)) }
        }
    }
}

/** Linking: a code of 8 characters lists the server's projects with it; choosing one links the device to it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable fun LinkScreen(container: AppContainer, navigator: Navigator, code: String?, onboarding: Boolean) {
    val context = LocalContext.current
    val store = container.settingsStore
    val scope = rememberCoroutineScope()
    // Seeded from code only once, so a later change of the code parameter does not reset the
    // field.
    val text = remember { StateHolder(code ?: "") }
    val error = remember { StateHolder(null) }
    val projects = remember { StateHolder(null) }
    // Resolved here in composition because onInvalid runs outside it, where stringResource cannot
    // be called.
    val invalid = stringResource(R.string.link_code_invalid)
    // Both Skip and choosing a project end here, so linkChosen becomes true whether or not a
    // project was linked.
    fun done() {
        store.prefs.edit().putBoolean("linkChosen", true).apply()
        navigator.navigate("sessions", Callback(25.toByte()))
    }
    // The code is the device's token on the server: it lists the projects it may link to.
    val onValid = OneArgFunction { valid ->
        error.value = null
        // The listing runs on the IO dispatcher. Any exception becomes the error line with its
        // message, and on failure projects keeps its earlier value, so a list from a previous try
        // stays shown.
        scope.launch {
            try {
                projects.value = withContext(Dispatchers.IO) {
                    // Spaces around a pasted code are trimmed for the request, while the field
                    // keeps the text as typed.
                    TaskRunner(container.apiClient.value, store.state.value.baseUrl, (valid as String).trim(), 0.toByte()).invoke()
                }
            } catch (e: Exception) {
                error.value = context.getString(R.string.link_failed, e.message)
            }
        }
    }
    val onInvalid = NoArgFunction { error.value = invalid }
    fun choose(project: ProjectInfo) {
        val organization = project.organization
        // The token saved is the field's text at the moment of choosing, trimmed. A project
        // without an organization leaves the account and organization fields as empty strings.
        store.update { s ->
            s.copy(server = StorageLocation.SERVER, token = (text.value as String).trim(), linkKind = LinkKind.CODE,
                accountName = organization?.name ?: "", organizationId = organization?.id ?: "", organizationName = organization?.name ?: "",
                projectId = project.id, projectName = project.name)
        }
        // Applies the settings just stored before leaving the screen.
        SettingsApplier.apply(context, store.state.value, false)
        done()
    }
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.link_title)) }) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            OutlinedTextField(text.value as String, { text.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.link_code)) },
                singleLine = true)
            (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // SuspendTask checks the typed code and reports through onValid or onInvalid. It is
            // launched in the screen's scope, so leaving the screen cancels it.
            Button({ scope.launch { runMerged(SuspendTask(text.value as String, onValid, onInvalid, null)) } }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.link_action))
            }
            // Skip is offered only during onboarding and still marks the link step as chosen.
            if (onboarding) TextButton(::done) { Text(stringResource(R.string.link_skip)) }
            // The list shows only after a listing has succeeded; an empty result shows just the
            // heading.
            @Suppress("UNCHECKED_CAST")
            (projects.value as List<ProjectInfo>?)?.let { list ->
                Text(stringResource(R.string.link_choose_project), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
                list.forEach { project -> ListItem({ Text(project.name) }, Modifier.clickable { choose(project) }) }
            }
        }
    }
}

/**
 * The sessions, newest first, under the captures header: a new capture opens the capture screen; each session
 * can be opened, renamed (TaskRunner case 4 confirms the name) and deleted (CaptureTask kind 24).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable fun SessionsScreen(container: AppContainer, navigator: Navigator) {
    val context = LocalContext.current
    val view = LocalView.current
    val store = container.settingsStore
    val repository = container.repository
    val scope = rememberCoroutineScope()
    val items = remember { StateHolder(emptyList<SessionSummary>()) }
    val progress = remember { ProgressState() }
    // LoadCaptureListJob runs in a child coroutine while collect keeps the effect alive, writing
    // every summaries emission into items. Both stop when the repository changes or the screen
    // leaves.
    LaunchedEffect(repository) {
        launch { LoadCaptureListJob(context, false, view, items, progress).invoke() }
        repository.dao.observeSummaries().collect { items.value = it }
    }
    val settingsState = store.state.collectAsState()
    val settings by settingsState
    // remember keeps a single flow of the unique work's infos, so collectAsState does not
    // resubscribe on each recomposition; it reads an empty list until WorkManager reports.
    val syncRuns by remember { androidx.work.WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow("capture-sync") }.collectAsState(emptyList())
    val renaming = remember { StateHolder(null) }
    val name = remember { StateHolder("") }
    val renameShown = remember { StateHolder(false) }
    val label = remember { StateHolder(null) }
    val create = object : Factory {
        override fun invoke(): Any {
            // Creates a session with an empty name and only then opens the capture screen on its
            // new id.
            scope.launch { navigator.navigate("capture/" + repository.createSession("").id, Callback(25.toByte())) }
            return kotlin.Unit
        }
    }
    @Suppress("UNCHECKED_CAST")
    val sessions = items.value as List<SessionSummary>
    val target = settings.server
    val rows = sessions.map { s ->
        val waiting = s.shotsTotal - s.shotsUploaded
        // Status line per session. There is none for local storage or a session without photos.
        // Otherwise, for example, 10 total and 7 uploaded gives the waiting plural with 3; with
        // nothing waiting, the text depends on whether the target is the FAKE server.
        val status = when {
            target == StorageLocation.LOCAL || s.shotsTotal == 0 -> null
            waiting > 0 -> pluralStringResource(R.plurals.n_photos_waiting, waiting, waiting)
            else -> stringResource(if (target == StorageLocation.FAKE) R.string.all_on_test_server else R.string.all_uploaded)
        }
        // Rename only opens the dialog, seeding the field with the current name. Delete launches
        // CaptureTask kind 24 for this id with a no-op callback.
        SessionRow(s, status, { navigator.navigate("capture/" + s.id, Callback(25.toByte())) },
            { renaming.value = s; name.value = s.name; renameShown.value = true },
            { scope.launch { runMerged(CaptureTask(container, s.id, { kotlin.Unit }, null, 24.toByte())) } })
    }
    // A check mark needs at least one photo with all of them uploaded, so 5 of 5 is marked and 0
    // of 0 is not; local storage marks none.
    val uploaded = if (target == StorageLocation.LOCAL) emptyList() else sessions.filter { it.shotsTotal > 0 && it.shotsUploaded >= it.shotsTotal }
    // Only a RUNNING sync run supplies progress, read from its "done" and "total" keys; a total of
    // 0 drops the progress part.
    val run = syncRuns.firstOrNull { it.state == androidx.work.WorkInfo.State.RUNNING }
    val status = UploadStatus(sessions.sumOf { it.shotsUploaded }, sessions.sumOf { it.shotsTotal },
        run?.progress?.let { p -> Progress(p.getInt("done", 0), p.getInt("total", 0)) }?.takeIf { it.total > 0 })
    // The card's error line: the newest session whose last sync failed.
    val failed = sessions.firstOrNull { it.lastSyncError != null }
    // With no failed session, the card gets an empty id and name, and null error fields.
    val errorSession = UploadSettings(failed?.id ?: "", failed?.name ?: "", 0, 0, lastSyncError = failed?.lastSyncError, lastSyncMessage = failed?.lastSyncMessage)
    Scaffold(topBar = {
        TopAppBar(title = { Text(stringResource(R.string.app_name)) }, actions = {
            if (settings.token.isNotEmpty()) TextButton({ scope.launch { signOut(container) } }) { Text(stringResource(R.string.sign_out)) }
            TextButton({ navigator.navigate("settings", Callback(25.toByte())) }) { Text(stringResource(R.string.settings)) }
        })
    }) { padding ->
        LazyColumn(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            item { LambdaContent(sessions, target, 8.toByte()).invoke(this, NodeComposer(currentComposer), 0) }
            item { LambdaContent(create, label, 3.toByte()).invoke(this, NodeComposer(currentComposer), 0) }
            item {
                // The status and settings reach the card as State objects, so it reads their
                // latest values when it recomposes.
                UploadStatusContent(context, container, run != null, ReadState(rememberUpdatedState(status)), context.resources, errorSession,
                    ReadState(settingsState), 0.toByte()).invoke(this, NodeComposer(currentComposer), 0)
            }
            // Fresh holders on each composition carry this pass's rows and uploaded list.
            item { LambdaContent(StateHolder(rows), StateHolder(uploaded), 7.toByte()).invoke(this, NodeComposer(currentComposer), 0) }
        }
    }
    if (renameShown.value == true) {
        val rename = object : ElementVisitor {
            override fun invoke(value: Any?): Any? {
                // Read when OK is pressed. The dialog only opens after a row's rename set
                // renaming, so the value is a SessionSummary by then.
                val id = (renaming.value as SessionSummary).id
                scope.launch { repository.renameSession(id, value as String) }
                return kotlin.Unit
            }
        }
        // Dismissing only hides the dialog; the typed name stays in name until the next rename
        // seeds it again.
        AlertDialog({ renameShown.value = false }, {
            // TaskRunner case 4 gets the rename callback, the name state and the shown flag, and
            // it hands the confirmed name to rename.
            TextButton({ TaskRunner(rename, name, renameShown, 4.toByte()).invoke() }) { Text(stringResource(android.R.string.ok)) }
        }, text = { OutlinedTextField(name.value as String, { name.value = it }, singleLine = true) })
    }
}

/** Sign out: the server revokes the device token (SuspendTask kind 0), then the account is cleared and captures stay local. */
suspend fun signOut(container: AppContainer) {
    val store = container.settingsStore
    val settings = store.state.value
    try {
        // Sends the token read before the reset below, on the IO dispatcher.
        withContext(Dispatchers.IO) { runMerged(SuspendTask(container.apiClient.value, settings.baseUrl, settings.token, null, 0.toByte())) }
    } catch (e: Exception) {
        // An unreachable server still lets the device forget its token.
    }
    // Resets storage to the default location and clears every account, project and expiry field.
    // With the token now empty, the sessions screen stops showing Sign out.
    store.update { it.copy(server = SettingsState.DEFAULT_LOCATION, token = "", linkKind = null, accountName = "", organizationId = "",
        organizationName = "", projectId = "", projectName = "", linkExpiresAt = null) }
    // Applies the cleared settings, as linking does after its own update.
    SettingsApplier.apply(container.context, store.state.value, false)
}
