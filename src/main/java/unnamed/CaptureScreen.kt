/*
 * Binds the capture screen's Compose UI to a CaptureViewModel, whose uiState drives every branch
 * of the layout. The model's eventFlow is collected twice, once for toasts and once for haptics.
 * User input goes back to the model as calls such as onTap, startSphere, importPhoto, acceptReview
 * and addTag. An ArHolder built on a new ARCore Session lives as long as the composition, and GPS
 * fixes are fed to the model's location tracker. Review and TagForm are shown only in the REVIEW
 * step or while the tag form flag is set.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.LocalView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bravebex.capture.R
import com.google.ar.core.Session
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The capture route of a session: the AR status (tracking caption, hint, heading), a tap area that places a
 * standpoint while walking or a 360° sphere, the ring's progress with shutter flash and haptics, the review with
 * Retake and Accept, and the completed standpoints.
 */
@Composable fun CaptureScreen(sessionId: String, vm: CaptureViewModel = viewModel()) {
    val context = LocalContext.current
    // The text is read here because stringResource works only during composition, while the
    // holder's callback runs outside it.
    val unavailable = stringResource(R.string.camera_unavailable)
    // remember keeps one ArHolder, and so one Session, across recompositions. Its callback writes
    // the unavailable text into the model's message, which the column shows while it is not empty.
    val holder = remember { ArHolder(Session(context), { vm._uiState.update { it.copy(message = unavailable) } }, context.resources) }
    // Keyed on sessionId, so the model is started again only when the session changes, not on each
    // recomposition.
    LaunchedEffect(sessionId) { vm.start(sessionId) }
    // Resume AR (TaggedFunction 19): the holder, one camera loop, the compass, the session, the view; paused on dispose.
    DisposableEffect(vm, holder) { TaggedFunction(vm, ArSetup(holder), 19.toByte()).invoke(this) as DisposableEffectResult }
    DisposableEffect(vm) {
        val tracker = vm.locationTracker
        // Updates are requested only when fine location is already granted. Nothing here asks for
        // the permission, so without it the tracker gets no fixes.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // GPS fixes arrive every 1000 ms with no minimum distance and are delivered on the
            // main looper to the tracker, which is the listener.
            tracker.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, tracker, Looper.getMainLooper())
        }
        // Removing the same tracker on dispose ends the updates that the effect started.
        onDispose { tracker.locationManager.removeUpdates(tracker) }
    }
    val state by vm.uiState.collectAsState()
    val tags by vm.tags.collectAsState()
    var tagForm by remember { mutableStateOf(false) }
    // The standpoint an import replaces is set just before the picker launches and read in its
    // callback, so null means the photo becomes a new standpoint.
    var replacing by remember { mutableStateOf<StandpointEntity?>(null) }
    // A cancelled pick gives a null uri and does nothing.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { vm.importPhoto(it, replacing) } }
    // This collector keeps only ToastEvents; a second collector below reads HapticEvents from the
    // same flow.
    LaunchedEffect(vm) { vm.eventFlow.collect { if (it is ToastEvent) Toast.makeText(context, it.text, Toast.LENGTH_SHORT).show() } }
    // Status bars (TaggedFunction 20): light icons over the camera, as they were during the review and after.
    val view = LocalView.current
    val review = state.step == SessionPhase.REVIEW
    // Keyed on view and review, so the effect is disposed and run again each time the step enters
    // or leaves REVIEW, with the state as it was then.
    DisposableEffect(view, review) { TaggedFunction(view, StateHolder(state), 20.toByte()).invoke(this) as DisposableEffectResult }
    // Haptics and their texts (CoroutineLambda 0) on the model's events, each on its own so the events never wait.
    val hapticText = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(vm) {
        // The lambda writes texts into hapticText, which the column shows as a String while it is
        // not null.
        val haptic = CoroutineLambda(view, context.resources, hapticText, null, 0.toByte()) as suspend (Any?) -> Any?
        vm.eventFlow.collect { if (it is HapticEvent) launch { haptic(it) } }
    }
    // The shutter flash of each shot (FadeJob) and the approach to the aimed target (ProgressAnimator).
    val flash = remember { Animatable(0f) }
    // Each change of capturedCount restarts FadeJob, cancelling a running one, and tells it
    // whether the count is back at 0.
    LaunchedEffect(state.capturedCount) { FadeJob(state.capturedCount == 0, flash, vm.uiState).invoke(this) }
    val aimed = state.nearestTarget?.name
    // remember(aimed) gives a fresh AlphaProvider at 0 whenever the aimed target's name changes,
    // and the keyed effect restarts ProgressAnimator on it, so the bar starts over for each new
    // target.
    val approach = remember(aimed) { AlphaProvider(0f) }
    LaunchedEffect(aimed) { ProgressAnimator(aimed, approach, false).invoke(this) }
    var size by remember { mutableStateOf(IntSize.Zero) }
    // The last measured pixel size goes to the holder and is kept for the accessibility click.
    Box(Modifier.fillMaxSize().onSizeChanged { size = it; holder.setViewSize(it.width, it.height) }) {
        // The tap area exists only in WALKING, so taps in any other step never reach onTap.
        if (state.step == SessionPhase.WALKING) {
            // A tap places the standpoint where it meets the floor; as an accessibility click, low in the view.
            Box(Modifier.fillMaxSize().pointerInput(vm) { detectTapGestures { vm.onTap(it.x, it.y) } }
                .semantics { onClick { vm.onTap(size.width / 2f, size.height * 0.9f); true } }) {
                Text(stringResource(R.string.capture_place), Modifier.align(Alignment.BottomCenter).padding(24.dp))
                Button(vm::startSphere, Modifier.align(Alignment.BottomEnd).padding(16.dp)) { Text(stringResource(R.string.capture_sphere)) }
            }
        }
        MiniMap(state.trail, state.frames, state.cameraPosition, state.cameraHeading,
            Modifier.align(Alignment.TopEnd).padding(16.dp).size(140.dp))
        Column(Modifier.padding(16.dp)) {
            // The when covers all three TrackingState values, so a new value needs a branch here.
            val tracking = when (state.tracking) {
                TrackingState.TRACKING -> R.string.tracking_on
                TrackingState.PAUSED -> R.string.tracking_paused
                TrackingState.STOPPED -> R.string.tracking_stopped
            }
            SettingsPageContent(stringResource(tracking), 0).call(NodeComposer(currentComposer), 0)
            state.trackingHint?.let { SettingsPageContent(it, 1).call(NodeComposer(currentComposer), 0) }
            // The compass's north offset turns the AR heading into a compass heading.
            val north = state.heading
            // The compass heading is cameraHeading plus the north offset, taken mod 360 and
            // rounded. The second % 360 folds a rounded 360 back to 0; for example, 200 + 159.7 =
            // 359.7 rounds to 360 and shows as 0.
            Text(if (north == null) stringResource(R.string.capture_heading_unknown)
                else stringResource(R.string.capture_heading, ((state.cameraHeading + north.degrees) % 360.0).roundToInt() % 360))
            // hitDistance falls back to 0.0 when it is null while currentHit is set.
            state.currentHit?.let { Text(stringResource(R.string.capture_near, it.surface.name, state.hitDistance ?: 0.0)) }
            if (state.step == SessionPhase.SPHERE) {
                // Counts the markers whose done is set against all markers of the ring, for
                // example 3 of 8.
                Text(stringResource(R.string.capture_shots, state.markers.count { it.done }, state.markers.size))
                // The bar shows only while a target is aimed, with the progress that
                // ProgressAnimator drives on approach.
                if (aimed != null) LinearProgressIndicator({ approach.value() as Float })
                // Delete appears once at least one marker is a TargetItem with captured set.
                if (state.markers.any { it is TargetItem && it.captured }) {
                    Button(vm::deleteCapturedTargets) { Text(stringResource(R.string.capture_sphere_delete)) }
                }
            }
            hapticText.value?.let { Text(it as String) }
            if (state.step == SessionPhase.PROCESSING) Text(stringResource(R.string.capture_processing))
            if (state.message.isNotEmpty()) Text(state.message)
            // reviewData is ignored outside REVIEW, so a value left over after the step changes
            // shows nothing.
            state.reviewData?.takeIf { state.step == SessionPhase.REVIEW }?.let { review -> Review(review, vm) }
            // The completed standpoints (TaggedFunction 21).
            LazyColumn(Modifier.heightIn(max = 160.dp)) { TaggedFunction(state, vm, 21.toByte()).invoke(LazyScope(this)) }
            // Retake (LambdaContent 0): the review's full-width button, retakeSelected on the model.
            AnimatedVisibility(state.step == SessionPhase.REVIEW) { LambdaContent(vm, state, 0.toByte()).invoke(this, NodeComposer(currentComposer), 0) }
            // Each tag shows its title and then its text, or its url when the text is null;
            // listOfNotNull drops a missing second part.
            tags.forEach { Text(listOfNotNull(it.title, it.text ?: it.url).joinToString(" — ")) }
            // The tag and import buttons show only while walking and while the form is closed.
            if (state.step == SessionPhase.WALKING && !tagForm) {
                Button({ tagForm = true }) { Text(stringResource(R.string.tag_add)) }
                // Clears replacing, so the picked JPEG becomes a new standpoint.
                Button({ replacing = null; pick.launch("image/jpeg") }) { Text(stringResource(R.string.import_photo)) }
                // When nearStandpoint finds a standpoint for the current state, a third button
                // imports a photo over it.
                vm.nearStandpoint(state)?.let { near ->
                    Button({ replacing = near; pick.launch("image/jpeg") }) { Text(stringResource(R.string.import_replace, near.name)) }
                }
            }
        }
        // The form is drawn after the column so that it covers it; its close callback clears the
        // flag.
        if (tagForm) TagForm(vm) { tagForm = false }
        // Drawn last, so the white flash covers everything. Its alpha follows the flash
        // Animatable, which starts at 0.
        Box(Modifier.fillMaxSize().background(Color.White.copy(alpha = flash.value)))
    }
}

/** The review of a standpoint's ring: each shot with its flags, and Accept. */
@Composable private fun Review(review: ReviewData, vm: CaptureViewModel) {
    // Every Flag value has a label here, so getValue fails only if Flag gains a value.
    val labels = mapOf(Flag.SOFT to R.string.flag_soft, Flag.OVEREXPOSED to R.string.flag_over, Flag.UNDEREXPOSED to R.string.flag_under)
    // Flags are matched by index: shot i takes the issues of the first FlaggedShot whose targetId
    // is i, and none when there is no such entry.
    review.targets.forEachIndexed { i, _ ->
        val flags = review.flagged.firstOrNull { it.targetId == i }?.issues.orEmpty()
        // A shot with no issues shows review_ok; otherwise its labels are joined with commas, for
        // example "soft, overexposed".
        val text = if (flags.isEmpty()) stringResource(R.string.review_ok) else flags.map { stringResource(labels.getValue(it as Flag)) }.joinToString(", ")
        // Shots are numbered from 1 for display.
        Text(stringResource(R.string.review_shot, i + 1, text))
    }
    Button(vm::acceptReview) { Text(stringResource(R.string.review_accept)) }
}

/** The Add tag form (SettingsContent kind 0) over the screen: its submit stores the tag and closes it. */
@Composable private fun TagForm(vm: CaptureViewModel, close: () -> kotlin.Unit) {
    // Four remembered holders, passed to SettingsContent in this order: the tag type, starting as
    // PHOTO, then three empty strings.
    val states = remember { listOf(StateHolder(SourceType.PHOTO), StateHolder(""), StateHolder(""), StateHolder("")) }
    // remember keeps one Callback for the form's lifetime, capturing the vm and close of the first
    // composition.
    val submit = remember {
        object : Callback(0) {
            /**
             * Storing the tag and closing happen together, so a submitted form does not stay open.
             */
            override fun submit(type: SourceType, text: String, note: String, link: String) { vm.addTag(type, text, note, link); close() }
        }
    }
    // While the form is shown, back closes it instead of going past it.
    BackHandler(onBack = close)
    // A full-size Surface, so the form hides the capture screen beneath it.
    Surface(Modifier.fillMaxSize()) {
        SettingsContent(PinnedItem(null), submit, states[0], states[1], states[2], states[3]).invoke(null, NodeComposer(currentComposer), 0)
    }
}
