/*
 * Bundles thirty small suspending routines into one resumable class, and a kind byte picks which
 * one runs: press and focus emission, drag and animation guards, bring-into-view queueing, a
 * device capability survey, network constraint tracking, database and HTTP loads, and a haptic
 * pulse. A caller invokes a template instance, which copies its captured slots into a fresh task
 * through create and then drives runState. Each branch runs up to one suspending call, marks
 * invoked and passes COROUTINE_SUSPENDED up if the callee suspends. The resume re-enters runState
 * with the callee's result and finishes the remaining steps, and the three slots carry both
 * captured inputs and locals that must survive a suspension.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.net.NetworkRequest
import android.os.Build
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.MutatePriority as Priority
import androidx.compose.foundation.gestures.ScrollScope as GestureScope
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.work.NetworkType
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.bravebex.capture.R
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.CoroutineStart as StartMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle as Disposer

/**
 * Acts as both the coroutine body and its own factory. Every constructor passes arity 2 to
 * SuspendLambdaBase, and invoke takes a value plus a completion; a run always happens on a copy,
 * never on the instance that was invoked.
 */
class CaptureTask : SuspendLambdaBase, SuspendInvoker {
    /**
     * Chooses the branch in create and runState. Kinds 0 to 28 each have their own branch. Any
     * other byte falls to the last branch, and create rewrites it to 29 in the copy.
     */
    val kind: Byte
    /**
     * Holds a captured value or the value handed to invoke, depending on kind. Kinds 7, 14, 18,
     * 20, 27 and 28 also overwrite it before suspending, to keep a local for the resume, and kind
     * 9 clears it once read.
     */
    var slotA: Any? = null
    /**
     * Holds the second captured value; kinds 12, 27 and 28 receive invoke's value here instead of
     * in slotA. Kinds 7 and 14 reuse it to carry a local across suspension, and kinds 27 and 28
     * set it to null once the producer has moved to slotA.
     */
    var slotB: Any? = null
    /**
     * Every constructor sets this slot and no branch reassigns it. It therefore carries whatever a
     * branch needs on both the first pass and the resume, such as the checker in kind 7 or the
     * completer in kind 16.
     */
    val slotC: Any?
    var invoked: Boolean = false

    /**
     * Single-value form: the value goes to slotC, and slotA and slotB start null. create uses it
     * for kinds 7 and 14, and for 27 and 28, which then place invoke's value in slotB.
     */
    constructor(value: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        slotC = value
    }

    /**
     * Two-value form, filling slotB and slotC. create uses it for kind 18 and for the kinds whose
     * slotA is filled afterward from invoke's value. Kind 11 uses it to build the kind 10 drag
     * step, with the drag state in slotB and the action in slotC.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        slotB = first
        slotC = second
    }

    /**
     * Three-value form, for kinds whose inputs are all captured up front, such as 0, 1, 6 and 8;
     * for these, create copies all three slots and ignores invoke's value.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        slotA = first
        slotB = second
        slotC = third
    }

    /**
     * Fixed to kind 12. The interaction source sits in slotA and the handler in slotC, and create
     * later puts the scope passed to invoke into slotB.
     */
    constructor(source: InteractionSource, handler: InteractionHandler, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 12
        slotA = source
        slotC = handler
    }

    /**
     * Fixed to kind 25. Here invoked stores the caller's flag rather than a started marker,
     * because that branch never suspends and so needs no resume marker.
     */
    constructor(
        flag: Boolean,
        view: View,
        state: StateHolder,
        progress: ReadableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 25
        invoked = flag
        slotA = view
        slotB = state
        slotC = progress
    }

    /**
     * Builds a fresh copy through create, with p2 as the completion and p1 as the value, then
     * starts it by calling runState with Unit. The receiver's own slots and flag are only read.
     * The result is whatever the first pass returns: COROUTINE_SUSPENDED, a branch's value or
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p2 as Continuation<*>, p1) as CaptureTask).runState(Unit)
        // the haptic variant always reports completion
        return if (kind.toInt() == 25) Unit else result
    }

    /**
     * Rebuilds the task for a new run with the same kind. Which slot receives value depends on the
     * kind: slotA for 2 to 5, 9, 10, 16, 17 and 19 to 23; slotB for 12, 27 and 28; nowhere for the
     * rest, which copy only the captured slots. For example, kind 10 copies the drag state and
     * action from slotB and slotC and takes the gesture scope in slotA.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val next = completion as Continuation<Any?>
        // Kinds 12 and 25 go through typed constructors, so a slot of the wrong type fails here
        // with a ClassCastException rather than later in runState.
        return when (kind.toInt()) {
            0 -> CaptureTask(slotA, slotB, slotC, next, 0.toByte())
            1 -> CaptureTask(slotA, slotB, slotC, next, 1.toByte())
            2 -> CaptureTask(slotB, slotC, next, 2.toByte()).also { it.slotA = value }
            3 -> CaptureTask(slotB, slotC, next, 3.toByte()).also { it.slotA = value }
            4 -> CaptureTask(slotB, slotC, next, 4.toByte()).also { it.slotA = value }
            5 -> CaptureTask(slotB, slotC, next, 5.toByte()).also { it.slotA = value }
            6 -> CaptureTask(slotA, slotB, slotC, next, 6.toByte())
            7 -> CaptureTask(slotC, next, 7.toByte())
            8 -> CaptureTask(slotA, slotB, slotC, next, 8.toByte())
            9 -> CaptureTask(slotB, slotC, next, 9.toByte()).also { it.slotA = value }
            10 -> CaptureTask(slotB, slotC, next, 10.toByte()).also { it.slotA = value }
            11 -> CaptureTask(slotA, slotB, slotC, next, 11.toByte())
            12 -> CaptureTask(slotA as InteractionSource, slotC as InteractionHandler, next).also { it.slotB = value }
            13 -> CaptureTask(slotA, slotB, slotC, next, 13.toByte())
            14 -> CaptureTask(slotC, next, 14.toByte())
            15 -> CaptureTask(slotA, slotB, slotC, next, 15.toByte())
            16 -> CaptureTask(slotB, slotC, next, 16.toByte()).also { it.slotA = value }
            17 -> CaptureTask(slotB, slotC, next, 17.toByte()).also { it.slotA = value }
            18 -> CaptureTask(slotB, slotC, next, 18.toByte())
            19 -> CaptureTask(slotB, slotC, next, 19.toByte()).also { it.slotA = value }
            20 -> CaptureTask(slotB, slotC, next, 20.toByte()).also { it.slotA = value }
            21 -> CaptureTask(slotB, slotC, next, 21.toByte()).also { it.slotA = value }
            22 -> CaptureTask(slotB, slotC, next, 22.toByte()).also { it.slotA = value }
            23 -> CaptureTask(slotB, slotC, next, 23.toByte()).also { it.slotA = value }
            24 -> CaptureTask(slotA, slotB, slotC, next, 24.toByte())
            // The copy takes the flag from invoked rather than starting from false, because kind
            // 25 treats that field as data.
            25 -> CaptureTask(invoked, slotA as View, slotB as StateHolder, slotC as ReadableState, next)
            26 -> CaptureTask(slotA, slotB, slotC, next, 26.toByte())
            27 -> CaptureTask(slotC, next, 27.toByte()).also { it.slotB = value }
            28 -> CaptureTask(slotC, next, 28.toByte()).also { it.slotB = value }
            else -> CaptureTask(slotA, slotB, slotC, next, 29.toByte())
        }
    }

    /**
     * Drives one step of the chosen branch. On the first call invoked is false: the branch checks
     * that the incoming result is not a failure, reads its inputs, sets invoked and calls its
     * suspending function with this as the continuation. If that call returns COROUTINE_SUSPENDED,
     * the marker is passed up. Otherwise, or when the continuation later re-enters with invoked
     * true, throwOnFailure rethrows any delivered failure and the remaining steps run. invoked
     * must be set before the call, or a resume would run the first half again.
     */
    override fun runState(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val source = slotA as InteractionSource
                    val interaction = slotB as PressInteraction
                    invoked = true
                    // The press interaction is emitted first; the disposer is released only after
                    // emit completes, whether immediately or on resume.
                    if (source.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // A null slotC means there is nothing to dispose. A failure delivered on resume
                // throws at throwOnFailure, so disposal is skipped in that case.
                val disposer = slotC as Disposer?
                disposer?.dispose()
                Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val block = slotA as SuspendInvoker
                    val argument = slotB
                    invoked = true
                    if (block.invoke(argument, this) === suspended) {
                        return suspended
                    }
                }
                // The scope in slotC is cancelled with a CancelSignal only after the block returns
                // normally. A block that throws, directly or through its resumed result, leaves
                // the scope untouched.
                ScopeUtils.cancel(slotC as TaskScope, CancelSignal())
                Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = slotA as TaskScope
                    // One ObjectRef is made per run and given to the collector, so every emission
                    // during the collection sees the same holder.
                    val holder = ObjectRef()
                    // The Clock in slotB is the function the snapshot flow reads. This branch
                    // finishes only when collect does.
                    val flow = SnapshotUtils.snapshotFlow(slotB as Clock)
                    val action = slotC as SuspendInvoker
                    val collector = CollectorLambda(holder, scope, action, 0.toByte())
                    invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The handler receives the owner's current target first and the event second.
                    // The target is read when the step starts, not on resume.
                    val event = slotA as EventValue
                    val handler = slotB as TripleInvoker
                    val target = (slotC as GestureOwner).target
                    invoked = true
                    if (handler.invoke(target, event, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // invoke's value arrives as a ScreenPoint pair whose first half must be an
                    // EventValue. The second half is passed untyped as the handler's third
                    // argument.
                    val pair = slotA as ScreenPoint
                    val first = pair.first as EventValue
                    val second = pair.second
                    val handler = slotB as QuadInvoker
                    val target = (slotC as GestureOwner).target
                    invoked = true
                    if (handler.invoke(target, first, second, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            5 -> {
                // The model is read before the started check but used only on the first pass, to
                // build both the snapshot reader and the collector. The collector also gets the
                // producer and the state holder.
                val model = slotB as SourceModel
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val producer = slotA as ValueProducerScope
                    val flow = SnapshotUtils.snapshotFlow(ModelReader(model, 1.toByte()))
                    val state = slotC as StateHolder
                    val collector = CollectorLambda(producer, model, state, 1.toByte())
                    invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            6 -> {
                val unit = Unit
                val node = slotA as BringIntoViewNode
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val content = node.contentNode
                    val childCoordinates = slotB as ChildCoordinates
                    val boundsSource = slotC as BoundsSource
                    val boundsLambda = BoundsLambda(node, childCoordinates, boundsSource)
                    invoked = true
                    // invoked is set before the bounds are first read, so a resume after the slot
                    // suspends goes straight to the end of this branch. Nothing is queued when the
                    // first bounds are null or when the content node's visibility check reports
                    // true for them; the call then finishes at once with Unit.
                    val initialBounds = boundsLambda.invoke() as Bounds?
                    var outcome: Any?
                    if (initialBounds != null && !ContentNode.isMaxVisibleDefault(content, initialBounds, 0L, 0L, 3)) {
                        // The slot wraps the intercepted form of this continuation, and
                        // cancellability is enabled before the request is built or published.
                        val slot = SuspendSlot(1, IntrinsicUtils.intercepted(this))
                        slot.initCancellability()
                        val request = BringRequest(boundsLambda, slot)
                        val queue = content.requests
                        val vector = queue.vector
                        // Bounds are read a second time. If they are now null, the slot is resumed
                        // immediately and nothing enters the queue.
                        val bounds = boundsLambda.invoke() as Bounds?
                        if (bounds == null) {
                            slot.resume(unit)
                        } else {
                            // The cancellation handler gets the same queue and request, and it is
                            // attached before the request is inserted.
                            slot.invokeOnCancellation(StandpointQuery(queue, request, 11.toByte()))
                            val range = 0 until vector.size
                            val first = range.first
                            var index = range.last
                            run {
                                // walk from the newest queued request back to the oldest
                                if (first <= index) {
                                    while (true) {
                                        val existing = (vector.content[index] as BringRequest).bounds.invoke() as Bounds?
                                        if (existing != null) {
                                            // Intersecting the new bounds with each older request
                                            // chooses the action. Take new bounds 0,0,100,100. An
                                            // existing 0,0,200,200 gives an overlap equal to the
                                            // new bounds. An existing 10,10,50,50 gives an overlap
                                            // equal to itself. An existing 50,50,150,150 gives
                                            // 50,50,100,100, which matches neither.
                                            val overlap = bounds.intersect(existing)
                                            // The new bounds lie inside this request's bounds, so
                                            // the new request goes just after it and the walk
                                            // stops, skipping the insertion at the front.
                                            if (overlap == bounds) {
                                                index++
                                                vector.add(index, request)
                                                return@run
                                            }
                                            // The older request's bounds are not inside the new
                                            // bounds either. That request and every newer one,
                                            // counted from the end of the vector down to index,
                                            // get the interruption exception. When the overlap
                                            // instead equals the older bounds, that request lies
                                            // inside the new one and is left alone. Either way the
                                            // walk moves on to older entries.
                                            if (overlap != existing) {
                                                val cancellation = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = vector.size - 1
                                                if (index <= last) {
                                                    while (true) {
                                                        (vector.content[last] as BringRequest).continuation.cancel(cancellation)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // This is reached only when no older request contains the new
                                // bounds, including when the queue is empty; the request then goes
                                // to the front.
                                vector.add(0, request)
                            }
                            // A new animation starts only when none is running; a running one is
                            // left as is.
                            if (!content.animating) {
                                content.launchAnimation(0L)
                            }
                        }
                        // getResult returns COROUTINE_SUSPENDED while the request is pending. Any
                        // other value, such as after the immediate resume above, is replaced by
                        // Unit.
                        outcome = slot.getResult()
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                unit
            }
            7 -> {
                val barometer = Capability.BAROMETER
                val gps = Capability.GPS
                val motion = Capability.MOTION
                val camera = Capability.CAMERA
                val speech = Capability.SPEECH
                val compass = Capability.COMPASS
                val battery = Capability.BATTERY
                val depth = Capability.DEPTH
                val missing = CapabilityLevel.MISSING
                val limited = CapabilityLevel.LIMITED
                val ok = CapabilityLevel.OK
                // Surveys device features and returns ten CapabilityStatus entries. checkAr is the
                // only suspending step, so every other check runs after it.
                val checker = slotC as CapabilityChecker
                val context = checker.context
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val packageManager: PackageManager
                val arOutcome: Any?
                val sensorManager: SensorManager?
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    packageManager = slotB as PackageManager
                    sensorManager = slotA as SensorManager?
                    CoroutineUtils.throwOnFailure(result)
                    arOutcome = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The sensor and package managers are fetched once and stored in slotA and
                    // slotB before checkAr may suspend; the resume branch reads them back instead
                    // of asking the context again.
                    sensorManager = context.getSystemService(SensorManager::class.java)
                    packageManager = context.packageManager
                    slotA = sensorManager
                    slotB = packageManager
                    invoked = true
                    arOutcome = checker.checkAr(this)
                    if (arOutcome === suspended) {
                        return suspended
                    }
                }
                // checkAr's result must be a CapabilityStatus, and its level gates the depth
                // check.
                val arStatus = arOutcome as CapabilityStatus
                val depthStatus: CapabilityStatus
                // Without an OK AR level, depth is reported missing and no session is opened.
                if (arStatus.level != ok) {
                    depthStatus = CapabilityStatus(depth, missing, context.getString(R.string.cap_depth_needs_ar))
                } else {
                    // A short-lived AR session is opened only to ask whether automatic depth mode
                    // is supported. Any exception while creating or querying it becomes a limited
                    // entry, so the survey does not fail.
                    depthStatus = try {
                        val session = Session(context)
                        val depthModeSupported = session.isDepthModeSupported(Config.DepthMode.AUTOMATIC)
                        session.close()
                        if (depthModeSupported) {
                            CapabilityStatus(depth, ok, context.getString(R.string.cap_depth_ok))
                        } else {
                            CapabilityStatus(depth, missing, context.getString(R.string.cap_depth_missing))
                        }
                    } catch (e: Exception) {
                        CapabilityStatus(depth, limited, context.getString(R.string.cap_depth_pending))
                    }
                }
                // Camera presence comes from a package manager feature flag. Unlike the other
                // entries, its missing text is a literal rather than a string resource.
                val cameraStatus = if (packageManager.hasSystemFeature("android.hardware.camera.any")) {
                    CapabilityStatus(camera, ok, context.getString(R.string.cap_camera_ok))
                } else {
                    CapabilityStatus(camera, missing, "Geen camera: alleen importeren is mogelijk")
                }
                // The compass is OK when sensor type 11 exists, limited when only type 2 exists,
                // and missing when neither does.
                val compassStatus = if (sensorManager!!.getDefaultSensor(11) != null) {
                    CapabilityStatus(compass, ok, context.getString(R.string.cap_compass_ok))
                } else if (sensorManager.getDefaultSensor(2) != null) {
                    CapabilityStatus(compass, limited, context.getString(R.string.cap_compass_limited))
                } else {
                    CapabilityStatus(compass, missing, context.getString(R.string.cap_compass_missing))
                }
                // Motion needs both sensor types 4 and 1 for OK; lacking either gives limited,
                // never missing.
                val motionStatus = if (sensorManager.getDefaultSensor(4) != null && sensorManager.getDefaultSensor(1) != null) {
                    CapabilityStatus(motion, ok, context.getString(R.string.cap_motion_ok))
                } else {
                    CapabilityStatus(motion, limited, context.getString(R.string.cap_motion_limited))
                }
                val gpsStatus = if (packageManager.hasSystemFeature("android.hardware.location.gps")) {
                    CapabilityStatus(gps, ok, context.getString(R.string.cap_gps_ok))
                } else {
                    CapabilityStatus(gps, missing, context.getString(R.string.cap_gps_missing))
                }
                // Barometer uses sensor type 6 and, like motion, is never reported missing.
                val barometerStatus = if (sensorManager.getDefaultSensor(6) != null) {
                    CapabilityStatus(barometer, ok, context.getString(R.string.cap_baro_ok))
                } else {
                    CapabilityStatus(barometer, limited, context.getString(R.string.cap_baro_limited))
                }
                // On-device recognition is checked only from API 31. Short-circuit evaluation
                // keeps that call off older releases, which go to the general recognition check
                // and at best get limited.
                val speechStatus = if (Build.VERSION.SDK_INT >= 31 && SpeechRecognizer.isOnDeviceRecognitionAvailable(context)) {
                    CapabilityStatus(speech, ok, context.getString(R.string.cap_speech_ok))
                } else if (SpeechRecognizer.isRecognitionAvailable(context)) {
                    CapabilityStatus(speech, limited, context.getString(R.string.cap_speech_limited))
                } else {
                    CapabilityStatus(speech, missing, context.getString(R.string.cap_speech_missing))
                }
                val storageDir = checker.storageDir
                // The storage directory is created if absent before its usable space is read.
                storageDir.mkdirs()
                val usableSpace = storageDir.usableSpace
                // Gigabytes are decimal. For example, 3,500,000,000 free bytes give 3.5 and 100
                // captures, rated OK; 1,200,000,000 bytes give 1.2 and 34 captures, rated limited.
                val gigabytes = usableSpace / 1E09
                // free space counted in 35 MB units
                val captures = usableSpace / 35000000L
                // The count is clamped so a negative quotient shows as zero.
                val captureCount = if (captures >= 0L) captures else 0L
                // The gigabyte figure is formatted with one decimal in the default locale, so the
                // decimal separator can be a comma.
                val storageText = context.getString(
                    R.string.cap_storage,
                    String.format("%.1f", gigabytes),
                    captureCount
                )
                // Below 0.5 GB the level stays missing; from 0.5 up to, but not including, 2.0 it
                // is limited.
                var storageLevel = missing
                if (gigabytes >= 2.0) {
                    storageLevel = ok
                } else if (gigabytes >= 0.5) {
                    storageLevel = limited
                }
                val storageStatus = CapabilityStatus(Capability.STORAGE, storageLevel, storageText)
                // With a null receiver this returns the latest sticky battery broadcast without
                // registering anything, or null if there is none; the fallback values below then
                // apply.
                val batteryIntent: Intent? = context.registerReceiver(
                    null,
                    IntentFilter("android.intent.action.BATTERY_CHANGED")
                )
                val level = batteryIntent?.getIntExtra("level", -1) ?: -1
                val scale = batteryIntent?.getIntExtra("scale", 100) ?: 100
                // Percent uses integer math: level 37 on scale 50 gives 74. A missing or negative
                // level gives -1, which maps to the unknown entry.
                val percent = if (level >= 0) level * 100 / scale else -1
                // status 2 = charging, 5 = full
                val charging = CollectionUtils.listOf(2, 5)
                    .contains(batteryIntent?.getIntExtra("status", -1) ?: -1)
                // Charging or full counts as OK at any percent. Otherwise 40 percent or more is OK
                // and anything lower is limited, so 39 is limited.
                val batteryStatus = if (percent < 0) {
                    CapabilityStatus(battery, limited, context.getString(R.string.cap_battery_unknown))
                } else if (charging) {
                    CapabilityStatus(battery, ok, context.getString(R.string.cap_battery_charging, percent))
                } else if (percent >= 40) {
                    CapabilityStatus(battery, ok, context.getString(R.string.cap_battery_ok, percent))
                } else {
                    CapabilityStatus(battery, limited, context.getString(R.string.cap_battery_low, percent))
                }
                // The order is fixed: AR, depth, camera, compass, motion, GPS, barometer, speech,
                // storage, battery.
                CollectionUtils.listOf(
                    arStatus, depthStatus, cameraStatus, compassStatus, motionStatus,
                    gpsStatus, barometerStatus, speechStatus, storageStatus, batteryStatus
                )
            }
            8 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Records a link row for the current session. It takes the session id from the
                    // view model, the record id from the ChartRecord, a time from the repository
                    // clock, and the camera pose coordinates.
                    val saveTask = slotA as CaptureViewModel
                    val repository = saveTask.repository
                    val sessionId = saveTask.sessionId
                    val recordId = (slotB as ChartRecord).id
                    val pose = slotC as CameraPose
                    invoked = true
                    val dao = repository.dao
                    val timestamp = (repository.clock.invoke() as Number).toLong()
                    // The link's first field is always 0L here; the other six come from the inputs
                    // above, in that order.
                    val link = RawLink(0L, sessionId, recordId, timestamp, pose.x, pose.y, pose.z)
                    // The database work goes through performSuspending with the dao's database.
                    // Any value it returns other than the suspension marker is dropped, and the
                    // branch completes with Unit.
                    var outcome = CollectionUtils.performSuspending(
                        this, dao.database, false, true, StandpointQuery(dao, link, 16.toByte())
                    )
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            9 -> {
                val unit = Unit
                // The caller's scope arrives from invoke in slotA. It is read before the started
                // check but used only on the first pass.
                val scope = slotA as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val emitter = slotB as FlowEmitter
                    val source = slotC as ChannelFlowSource
                    val sourceContext = source.context
                    val requestedCapacity = source.capacity
                    // A requested capacity of -3 is replaced by -2 before the channel is built.
                    // Any other capacity, and the source's overflow policy, are used as given.
                    val capacity = if (requestedCapacity == -3) -2 else requestedCapacity
                    val overflow = source.overflow
                    // Atomic start means the producer begins its block even if it is cancelled
                    // before it starts running.
                    val startMode = StartMode.ATOMIC
                    val block = ScopeTask(source, null, 12.toByte())
                    val channel = CollectionUtils.newChannel(capacity, 4, overflow)
                    // The caller's context and the source's context are merged into one context
                    // for the producer.
                    val combined = ContextUtils.combine(scope!!.coroutineContext, sourceContext, true)
                    val defaultDispatcher = Dispatchers.Default
                    // fall back to the default dispatcher when no interceptor is present
                    val producerContext = if (combined !== defaultDispatcher && combined.get(ContinuationInterceptor) == null) {
                        combined.plus(defaultDispatcher)
                    } else {
                        combined
                    }
                    val producer = ProducerCoroutine(producerContext, channel)
                    producer.start(startMode, producer, block)
                    // The scope is no longer needed once the producer exists, so slotA is cleared
                    // before emitAll may suspend.
                    slotA = null
                    invoked = true
                    // emitAll takes the emitter, the producer and true; this branch finishes when
                    // emitAll does.
                    val outcome = SqlUtils.emitAll(emitter, producer, true, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            10 -> {
                // The dragging flag is true exactly while the action runs. It is set before the
                // call and cleared on normal return, on an exception from the call, and on a
                // failure delivered when the action resumes.
                val dragging = (slotB as DragState).dragging
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        dragging.value = false
                        throw e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = slotA as GestureScope
                    dragging.value = true
                    try {
                        val action = slotC as SuspendInvoker
                        invoked = true
                        if (action.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        dragging.value = false
                        throw e
                    }
                }
                dragging.value = false
                Unit
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val state = slotA as DragState
                    val mutex = state.mutex
                    val dragScope = state.scope
                    val priority = slotB as Priority
                    val action = slotC as SuspendInvoker
                    // Builds a kind 10 step with the drag state in slotB and the action in slotC.
                    // Its slotA, the gesture scope, is supplied later by whoever invokes the step
                    // through create.
                    val task = CaptureTask(state, action, null, 10.toByte())
                    invoked = true
                    // The step is wrapped with the given priority, the state's mutex and its
                    // scope. This branch completes when that coroutineScope call does.
                    if (ScopeUtils.coroutineScope(MutateTask(priority, mutex, task, dragScope, null), this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                // Unlike most branches, the first pass returns COROUTINE_SUSPENDED whatever
                // collect returned; Unit comes only when the continuation resumes with a
                // non-failing result.
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = slotB as TaskScope
                    // One list is made per run and shared by every call of the collector, together
                    // with the scope from slotB and the handler.
                    val collected = ArrayList<Any?>()
                    val events = (slotA as InteractionSource).interactions
                    val handler = slotC as InteractionHandler
                    val collector = CollectorLambda(collected, scope, handler, 2.toByte())
                    invoked = true
                    EventStream.collect(events, collector, this)
                    outcome = suspended
                }
                outcome
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val source = slotA as InteractionSource
                    // This has the same shape as kind 0, but with a focus interaction: emit first,
                    // then dispose slotC if present.
                    val interaction = slotB as FocusInteraction
                    invoked = true
                    if (source.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                val disposer = slotC as Disposer?
                disposer?.dispose()
                Unit
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                // Consumes a buffered channel one element at a time. Each element only triggers a
                // check of the global snapshot, and its value is never read.
                val channel: CancellableChannel
                lateinit var cursor: ChannelCursor
                var hasNext: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the channel and cursor come back from slotA and slotB.
                    cursor = slotB as ChannelCursor
                    channel = slotA as CancellableChannel
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    channel = slotC as BufferedChannel
                }
                try {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                        hasNext = result
                    } else {
                        cursor = ChannelCursor(slotC as BufferedChannel)
                        slotA = channel
                        slotB = cursor
                        invoked = true
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Before every hasNext call the channel and cursor are written back to the
                    // slots, so whichever call suspends, the resume can continue the loop.
                    while (hasNext as Boolean) {
                        cursor.next()
                        // The scheduled flag is cleared before the modified set is checked under
                        // the snapshot lock. The global snapshot is advanced only when that set
                        // exists and is non-empty.
                        ApplyScheduler.scheduled.set(false)
                        val pending = synchronized(Snapshots.lock) {
                            val modified = Snapshots.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (pending) {
                            Snapshots.advanceGlobal()
                        }
                        slotA = channel
                        slotB = cursor
                        invoked = true
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure cancels the channel before being rethrown. A non-cancellation
                    // error is wrapped in a CancellationException whose cause is the original
                    // error.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cause)
                    throw e
                }
                // When the channel is exhausted normally, it is also cancelled, with no cause.
                channel.cancel(null)
                Unit
            }
            15 -> {
                val panel = slotA as AnimatedPanel
                // This branch never sets busy to true, only clears it. Every exit path resets it
                // to false before an error escapes: the animation throwing, a failure on resume,
                // or setting done throwing.
                val busy = panel.busy
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        val animation = panel.animation
                        val target = 0.0f
                        val spec = slotB as AnimSpec
                        val listener = slotC as ValueListener
                        val progress = ProgressLambda(listener, panel, 1.toByte())
                        invoked = true
                        // The panel's animation runs to 0 with the captured spec and a progress
                        // lambda built from the listener and the panel. done is set only after the
                        // animation returns normally.
                        if (AnimatedValue.animateTo(animation, target, spec, progress, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                }
                try {
                    panel.done.value = true
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false
                Unit
            }
            16 -> {
                // Runs a block and routes its outcome into a completer: a value goes to set, a
                // CancellationException marks it cancelled, and any other throwable goes to
                // setException. Nothing escapes, so this branch finishes with Unit, including for
                // failures delivered on resume.
                val completer = slotC as CompleterBridge
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                var scope: TaskScope? = null
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = slotA as TaskScope
                }
                try {
                    val value: Any?
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                        value = result
                    } else {
                        val block = slotB as SuspendInvoker
                        invoked = true
                        value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    completer.set(value)
                } catch (e: CancellationException) {
                    // The future's references are dropped only if the delegate's cancel(true)
                    // reports success; otherwise they stay as they are.
                    completer.cancelled = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                Unit
            }
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val producer = slotA as ProducerCoroutine
                    // The constraint's own request is preferred. Only when it gives none is a
                    // request built from the network type.
                    var request: NetworkRequest? = (slotB as NetworkConstraint).toRequest()
                    if (request == null) {
                        val networkType = (slotB as NetworkConstraint).networkType
                        // NOT_REQUIRED leaves no request, which ends the flow at once below.
                        if (networkType == NetworkType.NOT_REQUIRED) {
                            request = null
                        } else {
                            // Every built request starts from the same added and removed
                            // capabilities, and the type then adds one more. From API 30,
                            // TEMPORARILY_UNMETERED adds capability 25. Otherwise it goes by
                            // ordinal: 2 adds capability 11, 3 adds 18, 4 adds transport 0, and
                            // any other ordinal adds nothing.
                            var builder = NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13)
                            if (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                val ordinal = networkType.ordinal
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            builder = builder.addTransportType(0)
                                        }
                                    } else {
                                        builder = builder.addCapability(18)
                                    }
                                } else {
                                    builder = builder.addCapability(11)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    // With no request there is nothing to watch, so the producer's channel is
                    // closed and the branch returns without suspending.
                    if (request == null) {
                        producer.channel.close(null)
                        return Unit
                    }
                    val controller = slotC as NetworkConstraintController
                    // The launched job and the producer are both given to the callback, which
                    // receives constraint states from whichever registration path runs below.
                    val job = Builders.launch(producer, null, null, ScopeTask(controller, producer, null, 24.toByte()), 3)
                    val callback = CallbackLambda(job, producer, 8.toByte())
                    val unregister: Clock
                    // From API 30, one default-network callback is shared by all requests; below
                    // that, each request registers its own callback.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val shared = SharedNetworkCallback.INSTANCE
                        val manager = controller.connectivityManager
                        unregister = run<Clock> {
                            // The first-registration check, any initial report and the put into
                            // the request map all happen together under the shared lock.
                            synchronized(SharedNetworkCallback.lock) {
                                val requests = SharedNetworkCallback.requests
                                // Only the first request registers the shared callback. If that
                                // fails with SecurityException, the callback is told the
                                // constraint is not met and a no-op unregister is returned, and
                                // the request is never added to the map.
                                if (requests.isEmpty()) {
                                    Logger.get().debug(
                                        NetworkTags.TAG,
                                        "NetworkRequestConstraintController register shared callback"
                                    )
                                    try {
                                        manager.registerDefaultNetworkCallback(shared)
                                    } catch (e: SecurityException) {
                                        Logger.get().error(
                                            NetworkTags.TAG,
                                            "NetworkRequestConstraintController couldn't register callback",
                                            e
                                        )
                                        callback.accept(ConstraintsNotMet(7))
                                        return@run EmptyAction(13.toByte())
                                    }
                                } else if (SharedNetworkCallback.hasCapabilities && SharedNetworkCallback.blocked != null) {
                                    // A later request gets an immediate answer when the shared
                                    // callback already knows both the capabilities and the blocked
                                    // status: met only if not blocked and the request can be
                                    // satisfied by those capabilities.
                                    Logger.get().debug(
                                        NetworkTags.TAG,
                                        "NetworkRequestConstraintController send initial capabilities"
                                    )
                                    val capabilities = SharedNetworkCallback.capabilities
                                    val blocked = SharedNetworkCallback.blocked!!
                                    callback.accept(
                                        if (!blocked && request.canBeSatisfiedBy(capabilities)) ConstraintsMet.INSTANCE
                                        else ConstraintsNotMet(7)
                                    )
                                }
                                requests.put(callback, request)
                            }
                            // This unregister step is what gets wrapped in the close action below.
                            UnregisterAction(callback, manager, 8.toByte())
                        }
                    } else {
                        val manager = controller.connectivityManager
                        val adapter = NetworkCallbackAdapter(callback)
                        // registered turns true only after registerNetworkCallback returns, and it
                        // is handed to the cleanup together with the manager and the adapter.
                        val registered = BooleanRef()
                        try {
                            Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController register callback")
                            manager.registerNetworkCallback(request, adapter)
                            registered.element = true
                        } catch (e: SecurityException) {
                            Logger.get().error(
                                NetworkTags.TAG,
                                "NetworkRequestConstraintController couldn't register callback", e
                            )
                            callback.accept(ConstraintsNotMet(7))
                        } catch (e: RuntimeException) {
                            // Only runtime exceptions whose class name ends with
                            // TooManyRequestsException are absorbed. They are logged when the
                            // logger level is at most 3 and reported as not met; any other runtime
                            // exception propagates.
                            if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                                throw e
                            }
                            val logger = Logger.get()
                            val tag = NetworkTags.TAG
                            if (logger.level <= 3) {
                                Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                            }
                            callback.accept(ConstraintsNotMet(7))
                        }
                        unregister = RegistrationCleanup(registered, manager, adapter, 8.toByte())
                    }
                    val closeAction = ChannelCloseAction(unregister, 4.toByte())
                    invoked = true
                    // awaitClose receives the producer and the close action built around the
                    // unregister step; this branch finishes when awaitClose does.
                    if (ChannelUtils.awaitClose(producer, closeAction, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val value: Any?
                val holder: ObjectRef
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The holder is taken from slotB on the first pass and kept in slotA across
                    // the supplier call, so the resume writes into the same holder. invoke's value
                    // is ignored for this kind.
                    holder = slotA as ObjectRef
                    CoroutineUtils.throwOnFailure(result)
                    value = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    holder = slotB as ObjectRef
                    val supplier = slotC as SuspendSupplier
                    slotA = holder
                    invoked = true
                    value = supplier.get(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The supplier's value is stored in the holder even when it is null.
                holder.element = value
                Unit
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = slotA as TaskScope
                    val runner = slotB as Runner
                    val config = slotC as RunConfig
                    invoked = true
                    // As in kind 12, the first pass returns COROUTINE_SUSPENDED without looking at
                    // what run returned.
                    runner.run(scope, config, this)
                    outcome = suspended
                }
                outcome
            }
            20 -> deliverResult(result)
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val inner = slotA as InnerScope
                    val block = slotB as ScopedBlock
                    val handler = slotC as GestureHandler
                    // The block receives a callback built from the inner scope and the gesture
                    // handler, not the scope itself.
                    val callback = CallbackLambda(inner, handler, 17.toByte())
                    invoked = true
                    if (block.invoke(callback, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            22 -> runFlow(result)
            23 -> collectFlow(result)
            24 -> flushSession(result)
            25 -> hapticOnComplete(result)
            26 -> queryRecord(result)
            27 -> loadSpaces(result)
            28 -> loadSpaceState(result)
            else -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Starts a TapGestureTask with this task as its completion, seeded with the
                    // press event and the pointer's position, and runs its state machine directly
                    // with Unit. If it suspends, it later completes into this task, whose resume
                    // branch returns Unit.
                    val gesture = slotA as TapGestureTask
                    val press = slotB as PressEvent
                    val position = (slotC as PointerChange).position
                    invoked = true
                    val scope = gesture.scope
                    val pressedState = gesture.pressedState
                    val source = gesture.interactionSource
                    val next = TapGestureTask(scope, pressedState, source, this)
                    next.pressEvent = press
                    next.position = position
                    if (next.runState(unit) === suspended) {
                        return suspended
                    }
                }
                unit
            }
        }
    }

    /**
     * Runs the block from slotC in the scope from slotA and completes the deferred with the
     * block's value, or with a FailedCompletion carrying the failure. The deferred replaces the
     * scope in slotA before the call so the resume path can reach it. The second FailedCompletion
     * argument is always false here.
     */
    private fun deliverResult(result: Any?): Any? {
        val resumed = invoked
        var outcome = result
        val deferred: DeferredResult
        // Any throwable from the block, whether thrown directly or delivered on resume, is
        // captured as ResultFailure instead of escaping.
        if (!resumed) {
            CoroutineUtils.throwOnFailure(outcome)
            val scope = slotA as TaskScope
            deferred = slotB as DeferredResult
            val block = slotC as SuspendInvoker
            try {
                slotA = deferred
                invoked = true
                outcome = block.invoke(scope, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
            } catch (e: Throwable) {
                outcome = ResultFailure(e)
            }
        } else {
            if (!resumed) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            deferred = slotA as DeferredResult
            try {
                CoroutineUtils.throwOnFailure(outcome)
            } catch (e: Throwable) {
                outcome = ResultFailure(e)
            }
        }
        // exceptionOrNull tells a ResultFailure apart from a plain value. A block that returns
        // normally completes the deferred with exactly what it returned, null included.
        val failure = Outcome.exceptionOrNull(outcome)
        if (failure == null) {
            deferred.complete(outcome)
        } else {
            deferred.complete(FailedCompletion(failure, false))
        }
        return Unit
    }

    /**
     * Sets the handler's current scope to the gesture scope from invoke before running the block.
     * The block receives the handler's inner scope, not the gesture scope.
     */
    private fun runFlow(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = invoked
        if (resumed) {
            if (!resumed) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = slotA as GestureScope
            val handler = slotB as GestureHandler
            handler.currentScope = scope
            val block = slotC as SuspendInvoker
            val inner = handler.innerScope
            invoked = true
            if (block.invoke(inner, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Collects a snapshot flow over the readable state with an AnimateCollector built from the
     * animated value and the scope; the branch finishes when collection ends.
     */
    private fun collectFlow(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = invoked
        if (resumed) {
            if (!resumed) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = slotA as TaskScope
            val state = slotB as ReadableState
            val flow = SnapshotUtils.snapshotFlow(StateReader(state, 2.toByte()))
            val collector = AnimateCollector(slotC as AnimatedValue, scope, 5.toByte())
            invoked = true
            if (flow.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Processes the record through the repository, then calls the Clock in slotC. The call happens
     * only after processing succeeds, whether immediately or on resume; a failure throws before
     * it.
     */
    private fun flushSession(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = invoked
        if (resumed) {
            if (!resumed) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val repository = (slotA as AppContainer).repository()
            val recordId = slotB as String
            invoked = true
            if (repository.processRecord(recordId, this) === suspended) {
                return suspended
            }
        }
        (slotC as Clock).invoke()
        return Unit
    }

    /**
     * Fires a haptic pulse when the stored flag goes from true to false while progress is
     * complete, then stores the new flag. invoked holds the new flag here and is never changed, so
     * this branch has no resume path and never suspends.
     */
    private fun hapticOnComplete(result: Any?): Any? {
        val flag = invoked
        CoroutineUtils.throwOnFailure(result)
        val state = slotB as StateHolder
        val shouldPulse = state.value as Boolean
        // For example, stored true, new flag false and progress 5 of 5 gives a pulse. Progress 0
        // of 0 or 4 of 5 gives none, and so does any run where the stored flag was false.
        if (shouldPulse && !flag) {
            val value = (slotC as ReadableState).value as Progress?
            if (value != null) {
                val completed = value.completed
                val total = value.total
                if (completed == total && total > 0) {
                    val haptic = slotA as View
                    // CONFIRM is used from API 30, where it exists; older releases use LONG_PRESS.
                    val mode = when {
                        Build.VERSION.SDK_INT >= 30 -> HapticFeedbackConstants.CONFIRM
                        else -> HapticFeedbackConstants.LONG_PRESS
                    }
                    haptic.performHapticFeedback(mode)
                }
            }
        }
        // The flag is stored on every run, pulse or not, so the next run compares against it.
        state.value = flag
        return Unit
    }

    /**
     * Updates the standpoint's record through the repository with the string in slotC; the branch
     * ends with Unit once the update returns.
     */
    private fun queryRecord(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = invoked
        if (resumed) {
            if (!resumed) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val repository = (slotA as AppContainer).repository()
            val pointId = (slotB as StandpointEntity).id
            val value = slotC as String
            invoked = true
            if (repository.updateRecord(pointId, value, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Loads the spaces list on the IO dispatcher and publishes the result, success or failure, as
     * an Outcome on the producer. The producer's value is set to null first, so the old value is
     * gone while the request runs.
     */
    private fun loadSpaces(result: Any?): Any? {
        var producer = slotB as ValueProducerScope?
        val resumed = invoked
        var outcome: Any?
        if (resumed) {
            if (!resumed) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            producer = slotA as ValueProducerScope
            outcome = try {
                CoroutineUtils.throwOnFailure(result)
                result
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            producer!!.value = null
            val container = slotC as AppContainer
            // Reading the client and config is inside the try, so failures there also become a
            // ResultFailure, not a throw.
            outcome = try {
                val client = container.apiClient.value as ApiClient
                val config = container.settingsStore.state.value as SettingsState
                // The producer moves from slotB to slotA before withContext may suspend; the
                // resume reads it from slotA.
                slotB = null
                slotA = producer
                invoked = true
                val call = ApiCall(client, 0.toByte())
                Builders.withContext(
                    Dispatchers.IO,
                    RequestTask(config, "capture/spaces", client, call, null, 2.toByte()),
                    this
                )
            } catch (e: Throwable) {
                ResultFailure(e)
            }
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        // Values and ResultFailures alike end up wrapped in Outcome, so errors reach the producer
        // as data instead of being thrown.
        producer.value = Outcome(outcome)
        return Unit
    }

    /**
     * Runs the context task on the IO dispatcher and writes its raw result to the producer. Unlike
     * loadSpaces, nothing wraps a failure and the producer is not cleared first, so an error from
     * the task is thrown to the caller.
     */
    private fun loadSpaceState(result: Any?): Any? {
        var producer = slotB as ValueProducerScope?
        val resumed = invoked
        var outcome = result
        if (resumed) {
            if (!resumed) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            producer = slotA as ValueProducerScope
            CoroutineUtils.throwOnFailure(outcome)
        } else {
            CoroutineUtils.throwOnFailure(outcome)
            val task = ContextTask(slotC as Context, null, 4.toByte())
            slotB = null
            slotA = producer
            invoked = true
            outcome = Builders.withContext(Dispatchers.IO, task, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        producer!!.value = outcome
        return Unit
    }
}
