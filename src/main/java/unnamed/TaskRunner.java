/*
 * Packs up to three captured objects and a kind code into one Factory, so a single class can stand
 * for many unrelated deferred actions. invoke() switches on kind, casts first, second and third to
 * whatever that branch expects, and runs it. The branches cover an authenticated HTTP project
 * listing, a lock-free counter update, coroutine launches, bring-into-view bookkeeping, a
 * composition run with temporary state swapped in, settings and locale updates, listener removal,
 * and a work-progress database write. Any throwable from any branch leaves invoke() unchanged
 * through rethrowUnchecked.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.LocaleList;
import android.view.View;

import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;
import androidx.work.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** Runs one of several small deferred tasks; {@link #kind} selects which one. */
public final class TaskRunner implements Factory {
    /**
     * Values 0 through 18 pick a named case; any other value falls through to the progress-update
     * default branch.
     */
    public final byte kind;
    /**
     * The meaning and type of first, second and third depend entirely on kind. Objects that do not
     * match the types a branch expects fail with a ClassCastException when invoke() runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(final Object first, final Object second, final Object third, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This constructor fixes kind at 7 and keeps only composer, scope and parentContext, which is
     * the set the case 7 branch reads.
     */
    public TaskRunner(final Composer composer, final Scope scope, final ParentContext parentContext, final CompositionMarker marker) {
        this.kind = 7;
        this.first = composer;
        this.second = scope;
        this.third = parentContext;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    // Sends a GET to baseUrl joined with "capture/projects", authorized with a
                    // bearer token and asking for JSON. It decodes the body as a ProjectsResponse
                    // and returns the project of each item, in order.
                    final ApiClient apiClient = (ApiClient)this.first;
                    final String baseUrl = (String)this.second;
                    final String accessToken = (String)this.third;
                    final ApiHttpClient client = apiClient.client;
                    final RequestBuilder requestBuilder = new RequestBuilder((byte)4);
                    requestBuilder.url(ApiClient.joinPath(baseUrl, "capture/projects"));
                    requestBuilder.method("GET", null);
                    requestBuilder.header("Authorization", "Bearer " + accessToken);
                    requestBuilder.header("Accept", "application/json");
                    final HttpRequest request = new HttpRequest(requestBuilder);
                    final HttpResponse response = new HttpCall(client, request).execute();
                    final ArrayList<ProjectInfo> list;
                    try {
                        // Status 401 is paired with INVALID_CREDENTIALS and 403 with FORBIDDEN, so
                        // checkResponse can report those two statuses as specific error kinds.
                        ApiClient.checkResponse(response, MathUtils.mapOf(new Point[] { new Point(401, ErrorKind.INVALID_CREDENTIALS), new Point(403, ErrorKind.FORBIDDEN) }));
                        final Iterable items = ((ProjectsResponse)apiClient.getPool().decodeFromString(ProjectsResponse.Companion.serializer(), response.body.string())).data;
                        // The list is presized from the item count, with 10 passed as the fallback
                        // size.
                        list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
                        for (final ProjectItem projectItem : (Iterable<ProjectItem>)items) {
                            list.add(projectItem.project);
                        }
                    }
                    catch (final Throwable failure) {
                        try {
                            throw failure;
                        }
                        finally {
                            // On failure the response is closed here before the throwable
                            // propagates. On success it is closed after the try block instead, so
                            // each path closes it once.
                            kotlin.io.CloseableKt.closeFinally(response, failure);
                        }
                    }
                    response.close();
                    return list;
                }
                case 1: {
                    // Releases the tracker first, then runs a compare-and-set loop. The loop
                    // retries only when another thread changes the counter between the read and
                    // the write.
                    final Tracker tracker = (Tracker)this.first;
                    final CounterHolder counterHolder = (CounterHolder)this.second;
                    final Token token = (Token)this.third;
                    tracker.release();
                    final AtomicInteger counter = (Counter)counterHolder.counter;
                    final int index = token.index;
                    int current;
                    // Only decrements while bits 27..30 of the counter still hold this token's index.
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xF) == index ? current - 1 : current));
                    return Unit.INSTANCE;
                }
                case 2: {
                    final SessionHandle sessionHandle = (SessionHandle)this.first;
                    final CoroutineScope taskScope = (CoroutineScope)this.second;
                    final StateHolder stateHolder4 = (StateHolder)this.third;
                    // Only when the session is ready does this launch a MultiTask in taskScope and
                    // set the state to false; otherwise the call has no effect.
                    if (sessionHandle.isReady()) {
                        CoroutineBuilderHelpers.launch(taskScope, null, null, new MultiTask(sessionHandle, null, (byte)1), 3);
                        stateHolder4.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final BringIntoViewNode bringIntoViewNode = (BringIntoViewNode)this.first;
                    // A null target means nothing is returned to bring into view.
                    final PointsMode findTarget = BringIntoViewNode.findTarget(bringIntoViewNode, (NodeState)this.second, (Anchor)this.third);
                    PointsMode translated = null;
                    if (findTarget != null) {
                        final ContentNode layoutScope = bringIntoViewNode.getContentNode();
                        // A pending value of -1 only triggers a warning; the position is still
                        // calculated and the translated bounds are returned.
                        if (Longs.isSame(layoutScope.pending, -1L)) {
                            Diagnostics.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // Flipping both sign bits negates the two packed float coordinates.
                        translated = findTarget.translate(layoutScope.calculatePosition(findTarget, layoutScope.currentOffset(), 0L) ^ 0x8000000080000000L);
                    }
                    return translated;
                }
                case 4: {
                    final ElementVisitor elementVisitor = (ElementVisitor)this.first;
                    final StateHolder readableState = (StateHolder)this.second;
                    final StateHolder stateHolder3 = (StateHolder)this.third;
                    // The visitor receives the current string before the flag is set to false.
                    elementVisitor.visit((String)readableState.getValue());
                    stateHolder3.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 5: {
                    final Provider provider = (Provider)this.first;
                    final Fetcher fetcher = (Fetcher)this.second;
                    final Query query = (Query)this.third;
                    final Resolver resolver = provider.resolver;
                    // getClass() here serves only to fail with a NullPointerException when the
                    // provider has no resolver, before any fetching happens.
                    resolver.getClass();
                    final List fetched = fetcher.fetch();
                    // The fetched list is resolved against the query's request id, and the
                    // resolver's result is returned as is.
                    return resolver.resolve(query.request.id, fetched);
                }
                case 6: {
                    final ContentNode layoutScope = (ContentNode)this.first;
                    final Pending pending = (Pending)this.second;
                    final Measure measure = (Measure)this.third;
                    final PointerQueue queue = layoutScope.requests;
                    // Completes queued requests from the newest one while their bounds are already visible.
                    while (true) {
                        final ItemVector items = queue.items;
                        int size = items.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            Preconditions.fail("MutableVector is empty.");
                            return null;
                        }
                        // The newest request sits at the end of the vector, so requests are
                        // checked and removed from the back.
                        size--;
                        final PointsMode bounds = (PointsMode)((BringRequest)items.content[size]).bounds.invoke();
                        boolean visible;
                        if (bounds == null) {
                            // A request whose bounds function returns null counts as visible, so
                            // it is resumed and removed right away.
                            visible = true;
                        }
                        else {
                            visible = ContentNode.isMaxVisibleDefault(layoutScope, bounds, 0L, 0L, 3);
                        }
                        if (!visible) {
                            // Stops at the first request that is not yet visible, leaving it and
                            // all older requests queued.
                            break;
                        }
                        final ItemVector remaining = queue.items;
                        ((BringRequest)remaining.removeAt(remaining.size - 1)).continuation.resume(Unit.INSTANCE);
                    }
                    // The dirty flag is cleared only when focused bounds exist and are visible; a
                    // null focus leaves it set.
                    if (layoutScope.dirty) {
                        final PointsMode focused = (PointsMode)layoutScope.focusedBounds.invoke();
                        if (focused != null && ContentNode.isMaxVisibleDefault(layoutScope, focused, 0L, 0L, 3)) {
                            layoutScope.dirty = false;
                        }
                    }
                    // The measurement is written to pending.value on every run, whether or not any
                    // requests were completed.
                    pending.value = layoutScope.measureAt(measure, 0L);
                    return Unit.INSTANCE;
                }
                case 7: {
                    final ComposerImpl composer = (ComposerImpl)this.first;
                    final Scope scope = (Scope)this.second;
                    final ParentContext parentContext = (ParentContext)this.third;
                    // Saves the stack's current scope, the composer's parent, slots and group, and
                    // the stack's active flag. It swaps in the given scope and parent context with
                    // slots and group cleared and active false, then composes. Nested finally
                    // blocks restore each saved value in reverse order, even when compose throws.
                    final ComposerStack stack = composer.stack;
                    final Scope current = stack.current;
                    try {
                        stack.current = scope;
                        final ParentContext parent = composer.parent;
                        final int[] slots = composer.slots;
                        final Group group = composer.group;
                        composer.slots = null;
                        composer.group = null;
                        try {
                            composer.parent = parentContext;
                            final boolean active = stack.active;
                            try {
                                stack.active = false;
                                composer.compose(null, null);
                            }
                            finally {
                                stack.active = active;
                            }
                        }
                        finally {
                            composer.parent = parent;
                            composer.slots = slots;
                            composer.group = group;
                        }
                    }
                    finally {
                        stack.current = current;
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    final Constraint constraint2 = (Constraint)this.first;
                    final ConnectivityManager connectivityManager = (ConnectivityManager)this.second;
                    final ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback)this.third;
                    // The network callback is unregistered only while the constraint is tracking;
                    // otherwise nothing is logged or unregistered.
                    if (constraint2.tracking) {
                        WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback");
                        connectivityManager.unregisterNetworkCallback(callback);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    final ValueHolder valueHolder = (ValueHolder)this.first;
                    final Store store = (Store)this.second;
                    final Reducer reducer = (Reducer)this.third;
                    final Loader loader = (Loader)valueHolder.getValue();
                    // Reading the Lazy creates the endpoint on first access. The binding pairs
                    // that endpoint with the held loader, and the Combined result joins it with
                    // the store and reducer.
                    final LoaderBinding binding = new LoaderBinding((Endpoint)((kotlin.Lazy)store.source.lazyEndpoint).getValue(), loader);
                    return new Combined(store, loader, reducer, binding);
                }
                case 10: {
                    final Attachable composableContent = (Attachable)this.first;
                    final OwnerRef ownerRef = (OwnerRef)this.second;
                    final Key key2 = (Key)this.third;
                    final Owner owner = (Owner)ownerRef.owner;
                    IdentityMap registry = owner.registry;
                    if (registry == null) {
                        // Loads the shared empty-array holder before the map is created.
                        final long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
                        registry = new IdentityMap();
                        owner.registry = registry;
                    }
                    // One Listener is kept per key in the owner's registry and reused on later
                    // calls. Its active flag is reset to false each time before it is attached.
                    Object value = registry.get(key2);
                    if (value == null) {
                        value = new Listener(owner);
                        registry.put(key2, value);
                    }
                    final Listener listener = (Listener)value;
                    listener.active = false;
                    composableContent.attach(listener, key2);
                    return Unit.INSTANCE;
                }
                case 11: {
                    final SharedPreferences preferences = (SharedPreferences)this.first;
                    final StateHolder stateHolder = (StateHolder)this.second;
                    final Navigator navigator = (Navigator)this.third;
                    // apply() saves the deviceChecked flag asynchronously, so navigation does not
                    // wait for the write.
                    preferences.edit().putBoolean("deviceChecked", true).apply();
                    final String s = (String)stateHolder.getValue();
                    // The pending code is read and then cleared, so it drives at most one
                    // navigation.
                    stateHolder.setValue(null);
                    String route;
                    // Route choice: a code "abc" gives "link?code=abc&onboarding=true"; with no
                    // code, a saved linkChosen flag gives "sessions"; otherwise the route is
                    // "link?onboarding=true".
                    if (s != null) {
                        route = "link?code=" + s + "&onboarding=true";
                    }
                    else if (preferences.getBoolean("linkChosen", false)) {
                        route = "sessions";
                    }
                    else {
                        route = "link?onboarding=true";
                    }
                    navigator.navigate(route, new Callback((byte)25));
                    return Unit.INSTANCE;
                }
                case 12: {
                    final Sheet sheet = (Sheet)this.first;
                    final CoroutineScope taskScope = (CoroutineScope)this.second;
                    final Sheet target = (Sheet)this.third;
                    // The expand task is launched only when the sheet state has an Expanded
                    // anchor, but the branch returns TRUE either way.
                    if ((Boolean)sheet.state.anchored.hasAnchorFor(SheetAnchor.Expanded)) {
                        CoroutineBuilderHelpers.launch(taskScope, null, null, new ExpandTask(target, null, (byte)6), 3);
                    }
                    return Boolean.TRUE;
                }
                case 13: {
                    final ElementVisitor elementVisitor = (ElementVisitor)this.first;
                    final NodeState nodeState = (NodeState)this.second;
                    final Constraint constraint = (Constraint)this.third;
                    final LayoutInfo key = NodeState.SHARED_INFO;
                    // The visitor fills the shared LayoutInfo. The projection is then recomputed
                    // from its modifier, width, height and density on every call.
                    elementVisitor.visit(key);
                    final boolean equal = Resolver.areEqual(nodeState.lastModifier, key.modifier);
                    final boolean b = nodeState.lastFlags != key.flags;
                    final ProjectionUtils project = key.modifier.project(key.width, key.height, key.density);
                    key.projection = project;
                    final boolean sameBounds = Resolver.areEqual(nodeState.lastBounds, project != null ? project.bounds() : null);
                    // Tracking is turned on exactly when the projected bounds differ from the
                    // bounds cached last time.
                    constraint.tracking = !sameBounds;
                    if (!equal || b || !sameBounds) {
                        nodeState.lastModifier = key.modifier;
                        nodeState.lastFlags = key.flags;
                        final ProjectionUtils projection = key.projection;
                        final PointsMode empty = PointsMode.EMPTY;
                        PointsMode lastBounds;
                        // A missing projection or missing bounds is cached as PointsMode.EMPTY
                        // rather than null.
                        if (projection == null || (lastBounds = projection.bounds()) == null) {
                            lastBounds = empty;
                        }
                        nodeState.lastBounds = lastBounds;
                        final ProjectionUtils projection2 = key.projection;
                        PointsMode cachedRect = empty;
                        if (projection2 != null) {
                            final PointsMode bounds = projection2.bounds();
                            if (bounds != null) {
                                // The cached rect is the bounds rounded outward to whole values,
                                // again falling back to EMPTY.
                                final IntBounds rounded = RectMath.roundOut(bounds);
                                cachedRect = new PointsMode(rounded.left, rounded.top, rounded.right, rounded.bottom);
                            }
                        }
                        nodeState.cachedRect = cachedRect;
                        // lastFlags already holds the new flags at this point. The owner is marked
                        // dirty only after the first run, and only when the flags changed or the
                        // new flags are set and the modifier changed.
                        if (nodeState.initialized && (b || (nodeState.lastFlags && !equal))) {
                            nodeState.owner.markDirty();
                        }
                    }
                    nodeState.initialized = true;
                    return Unit.INSTANCE;
                }
                case 14: {
                    final Handle handle = (Handle)this.first;
                    final Layout layout = (Layout)this.second;
                    final Picker picker = (Picker)this.third;
                    if (handle != null) {
                        // Scrolls by the gap between the handle's position and the anchor, so the
                        // handle ends up at the anchor before the visible items are read.
                        layout.scrollBy(layout.positionOf(handle) - layout.anchor);
                    }
                    final List filter = Helpers.visibleItems(layout, null, layout.anchor, null);
                    final VisibleItem visibleItem = (VisibleItem)ListOps.first(filter);
                    Integer index;
                    if (visibleItem != null) {
                        index = visibleItem.index;
                    }
                    else {
                        index = null;
                    }
                    // The index of the first visible item, or null when nothing is visible, is
                    // passed to the picker.
                    List pick = picker.pick(index);
                    if (index != null && !pick.isEmpty()) {
                        // When there is both an index and a non-empty pick, the last picked item's
                        // key moves to the front with that index, followed by the other picked
                        // items. Example: pick [a, b, c] becomes [c' at index, a, b].
                        final VisibleItem visibleItem2 = (VisibleItem)ListOps.last(pick);
                        final List rest = ListOps.dropLast(pick);
                        final int itemKey = visibleItem2.key;
                        pick = ListOps.plus(CollectionUtils.listOf(new VisibleItem(itemKey, null, index)), rest);
                    }
                    // The result is the visible items followed by the picked ones, together with
                    // the picker's footer.
                    return new PickResult(ListOps.plus(filter, pick), picker.footer());
                }
                case 15: {
                    final SyncMode syncMode = (SyncMode)this.first;
                    final SyncSettingsStore store = (SyncSettingsStore)this.second;
                    final Context context = (Context)this.third;
                    // Updates the store first, so the settings applied to the context are the
                    // state read after this update.
                    store.update(new UpdateAction(syncMode, (byte)29));
                    SettingsApplier.apply(context, (SettingsState)store.publicState.getValue(), false);
                    return Unit.INSTANCE;
                }
                case 16: {
                    final StateHolder stateHolder = (StateHolder)this.first;
                    final SyncSettingsStore store = (SyncSettingsStore)this.second;
                    final Context context = (Context)this.third;
                    // Same order as case 15: update the store, then apply its current public state
                    // with the flag false.
                    store.update(new Updater(stateHolder, (byte)14));
                    SettingsApplier.apply(context, (SettingsState)store.publicState.getValue(), false);
                    return Unit.INSTANCE;
                }
                case 17: {
                    final LocaleManager localeManager = (LocaleManager)this.first;
                    final String languageTags = (String)this.second;
                    final Factory onApplied = (Factory)this.third;
                    // A null tag string sets an empty locale list, which on Android resets the app
                    // to the system locales. Otherwise the comma-separated tags are parsed. The
                    // callback runs after the locales are set.
                    localeManager.setApplicationLocales(languageTags == null ? LocaleList.getEmptyLocaleList()
                            : LocaleList.forLanguageTags(languageTags));
                    onApplied.invoke();
                    return Unit.INSTANCE;
                }
                case 18: {
                    final View view = (View)this.first;
                    final View.OnAttachStateChangeListener attachListener = (View.OnAttachStateChangeListener)this.second;
                    final PoolingContainerListener releaseListener = (PoolingContainerListener)this.third;
                    // Removes both the attach-state listener and the pooling-container listener
                    // from the view.
                    view.removeOnAttachStateChangeListener(attachListener);
                    PoolingContainer.removePoolingContainerListener(view, releaseListener);
                    return Unit.INSTANCE;
                }
                default: {
                    final ProgressUpdater updater = (ProgressUpdater)this.first;
                    final UUID uuid = (UUID)this.second;
                    final Data data = (Data)this.third;
                    final String workSpecId = uuid.toString();
                    final WorkLogger logger = WorkLogger.get();
                    final String tag = ProgressUpdater.TAG;
                    logger.debug(tag, "Updating progress for " + uuid + " (" + data + ")");
                    final WorkDatabase database = updater.database;
                    database.beginTransaction();
                    try {
                        // The lookup runs inside the transaction, so the state check and the
                        // progress insert see one consistent view of the database.
                        final WorkSpecRecord workSpec = database.workSpecDao().findById(workSpecId);
                        if (workSpec == null) {
                            throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // Progress is stored only for work that is still RUNNING; any other state
                        // only logs a warning.
                        if (workSpec.state == WorkState.RUNNING) {
                            final ProgressEntry entry = new ProgressEntry(workSpecId, data);
                            final ProgressDao dao = database.workProgressDao();
                            CollectionUtils.runDatabaseCall(dao.database, false, true, new DaoInsert(dao, entry, (byte)5));
                        }
                        else {
                            WorkLogger.get().warning(tag,
                                    "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId
                                    + ") is not in a RUNNING state.");
                        }
                        // setTransactionSuccessful() is reached only when the body completes without throwing, while endTransaction()
                        // runs on both paths.
                        database.setTransactionSuccessful();
                    }
                    catch (final Throwable e) {
                        try {
                            WorkLogger.get().error(tag, "Error updating Worker progress", e);
                            throw e;
                        }
                        finally {
                            // On failure the error is logged and the transaction is ended without
                            // being marked successful, so its writes are rolled back.
                            database.endTransaction();
                        }
                    }
                    database.endTransaction();
                    // The progress update returns null instead of Unit.
                    return null;
                }
            }
        }
        catch (final Throwable thrown) {
            // Every throwable from any branch is rethrown unchanged, including checked exceptions
            // that invoke() does not declare.
            throw rethrowUnchecked(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check is done and the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw in front of the
        // call.
        throw (T)thrown;
    }
}
