/*
 * Packs many unrelated one-argument callbacks into one class. A tag byte picks a branch of invoke,
 * and each branch casts the captured receiver and payload, plus the call argument when it uses
 * one, to the types it needs. Branches remove observers, run SQL queries and DAO writes against a
 * database argument, draw on a canvas scope, and resume AR capture. Others set status bar
 * appearance or resolve a font by weight and style through a cache with a fallback. Several
 * branches return a ControllerHolder built from the same two captured objects with its own tag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelKt;

import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaggedFunction implements ElementVisitor {
    /**
     * Second constructor argument, cast in each branch to whatever type that branch needs.
     */
    public final Object payload;
    /**
     * Selects the branch of invoke; it is fixed at construction, so an instance runs the same
     * branch on every call.
     */
    public final byte tag;
    /**
     * First constructor argument; in branch 13 it is the session id bound into the count query and
     * in branch 17 it is the SQL text itself.
     */
    public final Object receiver;

    /**
     * Argument order differs from the field order: the first argument becomes receiver and the
     * second becomes payload.
     */
    public TaggedFunction(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.receiver = obj;
        this.payload = obj2;
    }

    @Override // unnamed.ElementVisitor
    public final Object invoke(Object obj) {
        // Tags 0 to 28 pick a branch and any other byte value falls to default; branches 0, 1, 2,
        // 4, 5, 11, 19, 20, 24, 26, 27 and 28 ignore the call argument.
        switch (this.tag) {
            // Detaches the captured observer from the chart state; the Unit result only signals
            // completion.
            case 0:
                ((ChartState) this.receiver).removeObserver((ChartObserver) this.payload);
                return Unit.INSTANCE;
            // Each call builds a fresh event channel around the receiver, with a new callback
            // wrapping the payload under tag 0.
            case 1:
                return new EventChannel((EventSource) this.receiver, new EventCallback((EventTarget) this.payload, (byte) 0));
            case 2: {
                OverlayView overlayView = (OverlayView) this.receiver;
                // The provider is set before refresh so that the refresh already works with the
                // new provider.
                overlayView.setPositionProvider((PositionProvider) this.payload);
                overlayView.refresh();
                return new Noop((byte) 0);
            }
            // Merges the argument element with the captured payload element and hands the merged
            // element to the registry.
            case 3:
                ((Registry) this.receiver).update(((Element) obj).merge((Element) this.payload));
                return Unit.INSTANCE;
            case 4: {
                Heading heading = (Heading) this.receiver;
                LoadCoordinator coordinator = (LoadCoordinator) this.payload;
                kotlin.Unit unit = Unit.INSTANCE;
                // Cancels and forgets the heading's pending task, then completes the coordinator's
                // deferred with Unit so anything awaiting it resumes; because both fields are
                // cleared, a second call finds nulls and does nothing further.
                PendingTask pendingTask = heading.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                heading.pendingTask = null;
                CompletableDeferred job = coordinator.job;
                if (job != null) {
                    job.complete(unit);
                }
                coordinator.job = null;
                return unit;
            }
            case 5: {
                Mesh mesh = (Mesh) this.receiver;
                MeshBinding binding = (MeshBinding) this.payload;
                // With a target already present the binding's attachment is attached directly;
                // otherwise a target is taken from the provider, and with neither one the branch
                // reports an error and returns null.
                AttachTarget target = mesh.target;
                if (target != null) {
                    AttachTarget.attach(target, binding.attachment);
                } else {
                    AttachTargetProvider provider = mesh.provider;
                    if (provider == null) {
                        Errors.report("Unreachable");
                        return null;
                    }
                    // The new entry is added to the group's listener list before it is attached,
                    // so the group already holds it when the provider's target receives it.
                    ListenerGroup group = binding.group;
                    ListenerNode node = new ListenerNode(null, group);
                    ListenerEntry entry = new ListenerEntry(group, node);
                    group.listeners.add(entry);
                    AttachTarget.attach(provider.get(), entry);
                }
                return new ControllerHolder(mesh, binding, (byte) 0);
            }
            case 6: {
                Value current = (Value) this.receiver;
                ElementVisitor onChange = (ElementVisitor) this.payload;
                Value value = (Value) obj;
                // Intrinsics.areEqual is a null-safe equals, so onChange runs only when the new
                // value differs from the captured one; a captured null followed by a null argument
                // gives no call.
                if (!Intrinsics.areEqual(current, value)) {
                    onChange.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Emission emission = (Emission) obj;
                // Starts a coroutine in the captured scope that handles this emission with the
                // payload collector, and returns at once without waiting for it.
                CoroutineBuilderHelpers.launch((CoroutineScope) this.receiver, null, null, new TaggedContinuation(emission, (Collector) this.payload, null, (byte) 7), 3);
                return Unit.INSTANCE;
            }
            case 8:
                // The sink's state is read at call time, not at construction, so each dispatch
                // sees its current value.
                Dispatcher.dispatch((Dispatcher) obj, (DispatchTarget) this.receiver, ((Sink) this.payload).state);
                return Unit.INSTANCE;
            case 9: {
                CanvasScope canvasScope = (CanvasScope) obj;
                // Content is drawn first so the path drawn next lands on top of it.
                canvasScope.drawContent();
                CanvasDrawing.drawPath$default(canvasScope, (Arc) this.receiver, (Material) this.payload, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 10: {
                CanvasScope canvasScope = (CanvasScope) obj;
                canvasScope.drawContent();
                // Same as branch 9 except that the path is the receiver's source field, read again
                // on every draw.
                CanvasDrawing.drawPath$default(canvasScope, ((DelegatingProvider) this.receiver).source, (Material) this.payload, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            // Unregisters the payload consumer from the selection's succeeded collection.
            case 11:
                ((Selection) this.receiver).succeeded.remove((Consumer) this.payload);
                return Unit.INSTANCE;
            // Inserts the captured standpoint through the DAO into the database passed as the
            // argument; branches 14, 15, 16, 18 and 23 follow the same pattern with other stores.
            case 12:
                ((CaptureDao) this.receiver).standpoints.insert((SqlDatabase) obj, (StandpointEntity) this.payload);
                return Unit.INSTANCE;
            case 13: {
                String sessionId = (String) this.receiver;
                String zone = (String) this.payload;
                SqlDatabase db = (SqlDatabase) obj;
                // Counts the rows for one session and zone; bindString takes the value first and
                // the 1-based index second, so the session id fills the first placeholder and the
                // zone the second.
                SqlStatement statement = db.prepare("SELECT COUNT(*) FROM standpoints WHERE sessionId = ? AND zone = ?");
                int count;
                // The finally block closes the statement even when binding or stepping throws.
                try {
                    statement.bindString(sessionId, 1);
                    statement.bindString(zone, 2);
                    // A step that yields no row gives 0; otherwise the first column of the result
                    // row is read as a long and narrowed to int.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            }
            case 14:
                ((CaptureDao) this.receiver).shots.upsert((SqlDatabase) obj, (ShotEntity) this.payload);
                return Unit.INSTANCE;
            case 15:
                ((CaptureDao) this.receiver).charts.insert((SqlDatabase) obj, (ChartRecord) this.payload);
                return Unit.INSTANCE;
            case 16:
                ((CaptureDao) this.receiver).routes.upsert((SqlDatabase) obj, (RawLink) this.payload);
                return Unit.INSTANCE;
            case 17: {
                // Runs caller-supplied SQL text with string arguments and returns the first column
                // of every row as text.
                String sql = (String) this.receiver;
                ArrayList args = (ArrayList) this.payload;
                SqlDatabase db = (SqlDatabase) obj;
                SqlStatement statement = db.prepare(sql);
                ArrayList results;
                try {
                    // Arguments bind in list order; for example ["a", "b"] binds "a" to 1 and "b"
                    // to 2. Each element is cast to String, so a non-string argument throws
                    // ClassCastException before any row is read, while the finally block still
                    // closes the statement.
                    int size = args.size();
                    int i = 0;
                    // SQL parameters are bound starting at index 1.
                    int bindIndex = 1;
                    while (i < size) {
                        Object arg = args.get(i);
                        i++;
                        statement.bindString((String) arg, bindIndex);
                        bindIndex++;
                    }
                    // A query with no rows returns an empty list, not null.
                    results = new ArrayList<>();
                    while (statement.step()) {
                        results.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return results;
            }
            case 18:
                ((CaptureDao) this.receiver).annotations.insert((SqlDatabase) obj, (Annotation) this.payload);
                return Unit.INSTANCE;
            case 19: {
                CaptureViewModel captureViewModel = (CaptureViewModel) this.receiver;
                ArSetup arSetup = (ArSetup) this.payload;
                ArHolder arHolder = arSetup.holder;
                captureViewModel.dragHandler = arHolder;
                MutableStateFlow stateFlow = captureViewModel.stateFlow;
                Object value;
                // Retry until the state update is applied atomically.
                do {
                    // compareAndSet fails if another writer changed the flow between getValue and
                    // the set, so the copy is rebuilt from the fresh value and tried again.
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, CaptureState.copy((CaptureState) value, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0f, 0, false, 0.0d, 0L, null, null, null, false, 0.0d, null, null, null, 0.0d, null, false, null, 0, null, -3, 1)));
                // Any earlier camera job is cancelled before a new one is launched into the view
                // model's scope, so the field tracks one job at a time.
                Job job = captureViewModel.camera;
                if (job != null) {
                    job.cancel(null);
                }
                captureViewModel.camera = CoroutineBuilderHelpers.launch(ViewModelKt.getViewModelScope(captureViewModel), null, null, new TaggedContinuation(arHolder, captureViewModel, null, (byte) 10), 3);
                CompassListener compassListener = captureViewModel.compassListener;
                Sensor sensor = compassListener.sensor;
                // The compass listener is registered only when a sensor was found; without one the
                // compass simply stays silent.
                if (sensor != null) {
                    compassListener.sensorManager.registerListener(compassListener, sensor, 1);
                }
                // If the AR session cannot open the camera, the failure handler is told first and
                // the checked exception is then rethrown unchanged, so callers still receive
                // CameraNotAvailableException.
                try {
                    Session session = arHolder.session;
                    if (session != null) {
                        session.resume();
                    }
                } catch (CameraNotAvailableException e) {
                    arHolder.failureHandler.onCameraUnavailable(null);
                    throw rethrow(e);
                }
                // The GL surface resumes only after the session resumed without error; a missing
                // session or surface is skipped.
                GLSurfaceView gLSurfaceView = arHolder.surfaceView;
                if (gLSurfaceView != null) {
                    gLSurfaceView.onResume();
                }
                // Returns a ControllerHolder with tag 3 over the view model and the setup.
                return new ControllerHolder(captureViewModel, arSetup, (byte) 3);
            }
            case 20: {
                View view = (View) this.receiver;
                StateHolder state = (StateHolder) this.payload;
                // Only an Activity context yields a window; any other context leaves
                // windowController null, so nothing is changed and the returned flag is null.
                Context context = view.getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                Window window = activity != null ? activity.getWindow() : null;
                WindowController windowController = window != null ? new WindowController(window, view) : null;
                // The current light-status-bar flag is captured before any change and handed back
                // in the holder with tag 1.
                Boolean wasLightStatusBars = windowController != null ? Boolean.valueOf(windowController.isLightStatusBars()) : null;
                // Outside the REVIEW phase the appearance is set to false; in REVIEW it is left as
                // found.
                if (((CaptureState) state.getValue()).step != SessionPhase.REVIEW && windowController != null) {
                    windowController.setAppearance(false);
                }
                return new ControllerHolder(wasLightStatusBars, windowController, (byte) 1);
            }
            case 21: {
                CaptureState captureState = (CaptureState) this.receiver;
                CaptureViewModel viewModel = (CaptureViewModel) this.payload;
                LazyScope lazyScope = (LazyScope) obj;
                Iterable frames = captureState.frames;
                ArrayList completed = new ArrayList<>();
                // Keeps only frames whose status is COMPLETE, in their original order; for example
                // five frames with three complete add an interval of three items.
                for (Object frame : frames) {
                    if (((StandpointEntity) frame).status == LoadStatus.COMPLETE) {
                        completed.add(frame);
                    }
                }
                int size = completed.size();
                ListProvider listProvider = new ListProvider(completed, (byte) 1);
                SectionContent sectionContent = new SectionContent(completed, viewModel);
                ComposableLambda content = new ComposableLambda(802480018, true, sectionContent);
                // The interval size, the item provider and the section content all use the same
                // filtered list, so the item count and the items always agree.
                lazyScope.intervals.addInterval(size, new CanvasSaver(null, listProvider, content, (byte) 10));
                return Unit.INSTANCE;
            }
            case 22: {
                OverlayState overlayState = (OverlayState) this.receiver;
                Material material = (Material) this.payload;
                CanvasScope canvasScope = (CanvasScope) obj;
                canvasScope.drawContent();
                // Content is always drawn; the overlay is added on top only while the state is
                // visible or pressed, both read on every draw.
                if ((Boolean) overlayState.visible.getValue() || (Boolean) overlayState.pressed.getValue()) {
                    CanvasDrawing.drawOverlay$default(canvasScope, material, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 23:
                ((Scheduler) this.receiver).store.upsert((SqlDatabase) obj, this.payload);
                return Unit.INSTANCE;
            // Same as branch 0 but removes a ChartSubscriber from the chart state.
            case 24:
                ((ChartState) this.receiver).removeObserver((ChartSubscriber) this.payload);
                return Unit.INSTANCE;
            case 25: {
                FontResolver fontResolver = (FontResolver) this.receiver;
                ResolveRequest request = (ResolveRequest) this.payload;
                ElementVisitor onAsyncLoaded = (ElementVisitor) obj;
                ResolveContext resolveContext = fontResolver.context;
                FontLoader fontLoader = fontResolver.loader;
                SessionLambda fallback = fontResolver.fallback;
                FontFamily family = request.family;
                Object result;
                // Only list-based families go through candidate matching; any other family leaves
                // result null and is resolved by the platform path further down.
                if (!(family instanceof FontListFamily)) {
                    result = null;
                } else {
                    List fonts = ((FontListFamily) family).fonts;
                    FontWeight weight = request.weight;
                    int style = request.style;
                    ArrayList matches = new ArrayList<>(fonts.size());
                    int size = fonts.size();
                    for (int i = 0; i < size; i++) {
                        Object font = fonts.get(i);
                        // An exact match needs an equal weight and the requested style.
                        if (Intrinsics.areEqual(((Candidate) font).weight, weight) && ((Candidate) font).style == style) {
                            matches.add(font);
                        }
                    }
                    // With no exact match the search narrows to fonts of the requested style when
                    // there are any, otherwise keeps the whole list, and then picks the nearest
                    // weight.
                    if (matches.isEmpty()) {
                        ArrayList styleMatches = new ArrayList<>(fonts.size());
                        int styleSize = fonts.size();
                        for (int i = 0; i < styleSize; i++) {
                            Object font = fonts.get(i);
                            if (((Candidate) font).style == style) {
                                styleMatches.add(font);
                            }
                        }
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches;
                        }
                        // The sign of the distance to NORMAL, and below that to MEDIUM, selects
                        // one of three search orders; target is the requested numeric weight.
                        int toNormal = weight.distanceTo(FontWeight.NORMAL);
                        int target = weight.value;
                        if (toNormal < 0) {
                            // Lighter than normal: prefer the closest lighter weight, else the closest heavier one.
                            int count = fonts.size();
                            FontWeight lighter = null;
                            FontWeight heavier = null;
                            for (int i = 0; i < count; i++) {
                                FontWeight candidate = ((Candidate) fonts.get(i)).weight;
                                int value = candidate.value;
                                // Each scan tracks the largest weight below target and the
                                // smallest above it, and on an exact weight sets both and stops;
                                // for example target 300 with weights 100, 200 and 500 ends with
                                // lighter 200 and heavier 500.
                                if (Intrinsics.compare(value, target) < 0) {
                                    if (lighter == null || Intrinsics.compare(value, lighter.value) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    if (Intrinsics.compare(value, target) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || Intrinsics.compare(value, heavier.value) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            // This branch keeps lighter whenever one was found, so the example
                            // picks 200; the two branches below prefer heavier and would pick 500.
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            // Every font with the chosen weight is kept, so several fonts can
                            // match; only the first match is loaded below.
                            matches = new ArrayList<>(fonts.size());
                            int filterSize = fonts.size();
                            for (int i = 0; i < filterSize; i++) {
                                Object font = fonts.get(i);
                                if (Intrinsics.areEqual(((Candidate) font).weight, lighter)) {
                                    matches.add(font);
                                }
                            }
                        } else {
                            FontWeight medium = FontWeight.MEDIUM;
                            if (weight.distanceTo(medium) > 0) {
                                // Heavier than medium: prefer the closest heavier weight, else the closest lighter one.
                                int count = fonts.size();
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int i = 0; i < count; i++) {
                                    FontWeight candidate = ((Candidate) fonts.get(i)).weight;
                                    int value = candidate.value;
                                    if (Intrinsics.compare(value, target) < 0) {
                                        if (lighter == null || Intrinsics.compare(value, lighter.value) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(value, target) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || Intrinsics.compare(value, heavier.value) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                // Heavier wins whenever one was found; lighter is used only when
                                // nothing at or above target exists.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterSize = fonts.size();
                                for (int i = 0; i < filterSize; i++) {
                                    Object font = fonts.get(i);
                                    if (Intrinsics.areEqual(((Candidate) font).weight, lighter)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                // Between normal and medium: look at weights up to medium first.
                                int count = fonts.size();
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int i = 0; i < count; i++) {
                                    FontWeight candidate = ((Candidate) fonts.get(i)).weight;
                                    // Only weights up to MEDIUM take part in this pass, so nothing
                                    // heavier than MEDIUM can be chosen here.
                                    if (Intrinsics.compare(candidate.value, medium.value) <= 0) {
                                        int value = candidate.value;
                                        if (Intrinsics.compare(value, target) < 0) {
                                            if (lighter == null || Intrinsics.compare(value, lighter.value) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(value, target) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || Intrinsics.compare(value, heavier.value) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterSize = fonts.size();
                                for (int i = 0; i < filterSize; i++) {
                                    Object font = fonts.get(i);
                                    if (Intrinsics.areEqual(((Candidate) font).weight, lighter)) {
                                        matches.add(font);
                                    }
                                }
                                // An empty list here means the narrowed list has no font at or
                                // below MEDIUM, or is empty.
                                if (matches.isEmpty()) {
                                    // Nothing up to medium: fall back to weights from medium upwards.
                                    FontWeight lowerBound = FontWeight.MEDIUM;
                                    int upperCount = fonts.size();
                                    FontWeight upperLighter = null;
                                    FontWeight upperHeavier = null;
                                    for (int i = 0; i < upperCount; i++) {
                                        FontWeight candidate = ((Candidate) fonts.get(i)).weight;
                                        // The same scan again, restricted to weights at or above
                                        // MEDIUM and again preferring the nearest heavier weight.
                                        if (lowerBound == null || Intrinsics.compare(candidate.value, lowerBound.value) >= 0) {
                                            int value = candidate.value;
                                            if (Intrinsics.compare(value, target) < 0) {
                                                if (upperLighter == null || Intrinsics.compare(value, upperLighter.value) > 0) {
                                                    upperLighter = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(value, target) <= 0) {
                                                    upperLighter = candidate;
                                                    upperHeavier = upperLighter;
                                                    break;
                                                }
                                                if (upperHeavier == null || Intrinsics.compare(value, upperHeavier.value) < 0) {
                                                    upperHeavier = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (upperHeavier != null) {
                                        upperLighter = upperHeavier;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int upperFilterSize = fonts.size();
                                    for (int i = 0; i < upperFilterSize; i++) {
                                        Object font = fonts.get(i);
                                        if (Intrinsics.areEqual(((Candidate) font).weight, upperLighter)) {
                                            matches.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    CanvasSaver cache = resolveContext.cache;
                    PendingResult pendingResult;
                    // The first match is the candidate to load; with no match at all the fallback
                    // supplies the typeface directly.
                    if (matches.size() > 0) {
                        Candidate candidate = (Candidate) matches.get(0);
                        CacheLock lock = (CacheLock) cache.third;
                        Object loaded;
                        lookup:
                        {
                            // Under the cache lock the main cache is checked first, then the
                            // failure cache; a hit in either, including a stored null from an
                            // earlier failure, skips loading.
                            synchronized (lock) {
                                CacheKey key = new CacheKey(candidate);
                                CacheEntry entry = (CacheEntry) ((FontCache) cache.first).get(key);
                                if (entry == null) {
                                    entry = (CacheEntry) ((FailureCache) cache.second).get(key);
                                }
                                if (entry != null) {
                                    loaded = entry.value;
                                    break lookup;
                                }
                            }
                            // Loading runs outside the lock, so the lock is not held during the
                            // load; an exception from the loader is replaced by the fallback's
                            // value for the request.
                            try {
                                loaded = fontLoader.load(candidate);
                            } catch (Exception e) {
                                loaded = fallback.invoke(request);
                            }
                            CacheKey key = new CacheKey(candidate);
                            synchronized ((CacheLock) cache.third) {
                                // The result is remembered under a new key for the same candidate:
                                // null goes to the failure cache and any other value to the main
                                // cache.
                                if (loaded == null) {
                                    ((FailureCache) cache.second).put(key, new CacheEntry(null));
                                } else {
                                    ((FontCache) cache.first).put(key, new CacheEntry(loaded));
                                }
                            }
                        }
                        // A null from cache or loader is replaced by the fallback typeface, and
                        // synthesis then adjusts it using the candidate together with the
                        // requested weight and style.
                        Object typeface = loaded == null ? fallback.invoke(request) : loaded;
                        Object synthesized = FontSynthesis.apply(request.synthesis, typeface, candidate, request.weight, request.style);
                        pendingResult = new PendingResult(null, synthesized);
                    } else {
                        Object typeface = fallback.invoke(request);
                        pendingResult = new PendingResult(null, typeface);
                    }
                    List pending = (List) pendingResult.pending;
                    Object value = pendingResult.value;
                    // Without pending loads the value is final and wrapped as an immutable result.
                    // With pending loads an async load is started undispatched, so it runs in the
                    // current thread until its first suspension, and a result wrapping that load
                    // is returned.
                    if (pending == null) {
                        result = new ImmutableResult(value, true);
                    } else {
                        AsyncFontLoad asyncLoad = new AsyncFontLoad(pending, value, request, resolveContext.cache, onAsyncLoaded, fontLoader);
                        CoroutineBuilderHelpers.launch(resolveContext.scope, null, CoroutineStart.UNDISPATCHED, new TaggedSuspendLambda(asyncLoad, null, (byte) 4), 1);
                        result = new AsyncResult(asyncLoad);
                    }
                }
                // Families that skipped matching are resolved by the platform: null or default
                // families use a typeface with no name, generic families use their name, and any
                // other family reports an error and yields null.
                if (result == null) {
                    FontFamily requestedFamily = request.family;
                    int requestedStyle = request.style;
                    FontWeight requestedWeight = request.weight;
                    ImmutableResult platformResult;
                    if (requestedFamily == null || requestedFamily instanceof DefaultFontFamily) {
                        Typeface typeface = TypefaceFactory.create(null, requestedWeight, requestedStyle);
                        platformResult = new ImmutableResult(typeface, true);
                    } else if (requestedFamily instanceof GenericFontFamily) {
                        Typeface typeface = TypefaceFactory.create(((GenericFontFamily) requestedFamily).name, requestedWeight, requestedStyle);
                        platformResult = new ImmutableResult(typeface, true);
                    } else {
                        platformResult = null;
                    }
                    if (platformResult != null) {
                        result = platformResult;
                    } else {
                        Errors.report("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            // Removes the captured callback task from the owner's handler.
            case 26:
                ((HandlerOwner) this.receiver).handler.removeCallbacks((CallbackTask) this.payload);
                return Unit.INSTANCE;
            case 27: {
                AnimationCoordinator coordinator = (AnimationCoordinator) this.receiver;
                Object animatedFloatState = this.payload;
                // Registers the animated state before marking the coordinator visible, and returns
                // a ControllerHolder with tag 5 over both.
                coordinator.registry.register(animatedFloatState);
                coordinator.visible.setValue(Boolean.TRUE);
                return new ControllerHolder(coordinator, animatedFloatState, (byte) 5);
            }
            case 28: {
                Layout layout = (Layout) this.receiver;
                // Adds the payload to the layout's store and returns a ControllerHolder with tag 6
                // over the layout and that payload.
                layout.store.add(this.payload);
                return new ControllerHolder(layout, this.payload, (byte) 6);
            }
            // Every unlisted tag builds a new Layout from the captured loader, the argument map
            // and the captured config.
            default:
                return new Layout((Loader) this.receiver, (Map) obj, (LoaderConfig) this.payload);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw rethrow(e), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
