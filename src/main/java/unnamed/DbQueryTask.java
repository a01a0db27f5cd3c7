/*
 * Dispatches on a mode byte fixed at construction to one of many unrelated small operations, so
 * each instance acts as a single function. Modes 1 to 7 run SQL on a SqlDatabase: resetting upload
 * or sync state, listing ids, and mapping capture sessions to UploadSettings or SessionSummary
 * rows. The other modes initialize or flush a SettingsWriter, cancel a ScheduledTask, format a map
 * entry, set flags or pass the argument through. Each mode casts the argument to its own type, so
 * the caller must pair a mode with a matching argument or get a ClassCastException. Modes that
 * break out return the shared result variable; the others return directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import kotlin.Unit;

/**
 * Final and read on every call, so one instance always runs the same branch.
 */
public final class DbQueryTask implements ElementVisitor {
    public final byte mode;

    public DbQueryTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object execute(Object obj) {
        Object result;
        switch (this.mode) {
            // Modes 0 and 26 do the same thing: they initialize the writer with 0.
            case 0:
                SettingsUtil.initialize((SettingsWriter) obj, 0);
                return Unit.INSTANCE;
            case 1: {
                SqlDatabase database = (SqlDatabase) obj;
                final String sql = "UPDATE tags SET uploadState = 'PENDING'";
                // Every SQL branch prepares a statement and closes it in finally, so the statement
                // is released even when step or a getter throws.
                SqlStatement statement = database.prepare(sql);
                try {
                    // A single step runs the UPDATE over every row of tags; its boolean result is
                    // ignored because an UPDATE produces no rows.
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SqlDatabase database = (SqlDatabase) obj;
                // DISTINCT collapses a session with several matching standpoints into one id, so a
                // session with three standpoints in 'queued' appears once.
                final String sql = "SELECT DISTINCT sessionId FROM standpoints WHERE serverStage IN ('waiting_for_media', 'queued', 'stitching', 'processing')";
                SqlStatement statement = database.prepare(sql);
                ArrayList list;
                try {
                    list = new ArrayList();
                    // Each step advances one row, and the loop stops when step reports no more
                    // rows; an empty result gives an empty list.
                    while (statement.step()) {
                        list.add(statement.getString(0));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 3: {
                SqlDatabase database = (SqlDatabase) obj;
                final String sql = "SELECT * FROM capture_sessions";
                SqlStatement statement = database.prepare(sql);
                ArrayList list;
                try {
                    // Columns are looked up by name once, before the loop, so the positions from
                    // SELECT * need not follow any fixed order, and a missing column fails here
                    // before any row is read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(statement, "name");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int remoteProjectIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "remoteProjectId");
                    int remoteExperienceIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "remoteExperienceId");
                    int remoteSpaceIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "remoteSpaceId");
                    int radiusColumn = CursorUtil.getColumnIndexOrThrow(statement, "standpointRadiusM");
                    int latColumn = CursorUtil.getColumnIndexOrThrow(statement, "gpsLat");
                    int lonColumn = CursorUtil.getColumnIndexOrThrow(statement, "gpsLon");
                    int altitudeColumn = CursorUtil.getColumnIndexOrThrow(statement, "gpsAltitudeM");
                    int accuracyColumn = CursorUtil.getColumnIndexOrThrow(statement, "gpsAccuracyM");
                    int samplesColumn = CursorUtil.getColumnIndexOrThrow(statement, "gpsSamples");
                    int revisionColumn = CursorUtil.getColumnIndexOrThrow(statement, "revision");
                    int syncedRevisionColumn = CursorUtil.getColumnIndexOrThrow(statement, "syncedRevision");
                    int lastSyncErrorColumn = CursorUtil.getColumnIndexOrThrow(statement, "lastSyncError");
                    int lastSyncMessageColumn = CursorUtil.getColumnIndexOrThrow(statement, "lastSyncMessage");
                    int lastSyncErrorAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "lastSyncErrorAt");
                    list = new ArrayList();
                    while (statement.step()) {
                        // Nullable columns are checked with isNull first, so SQL NULL becomes Java
                        // null; id, name, timestamps, radius, samples and revisions are read
                        // directly. gpsSamples is narrowed from long to int, which keeps only its
                        // low 32 bits.
                        list.add(new UploadSettings(statement.getString(idColumn), statement.getString(nameColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.isNull(remoteProjectIdColumn) ? null : statement.getString(remoteProjectIdColumn), statement.isNull(remoteExperienceIdColumn) ? null : statement.getString(remoteExperienceIdColumn), statement.isNull(remoteSpaceIdColumn) ? null : statement.getString(remoteSpaceIdColumn), statement.getDouble(radiusColumn), statement.isNull(latColumn) ? null : Double.valueOf(statement.getDouble(latColumn)), statement.isNull(lonColumn) ? null : Double.valueOf(statement.getDouble(lonColumn)), statement.isNull(altitudeColumn) ? null : Double.valueOf(statement.getDouble(altitudeColumn)), statement.isNull(accuracyColumn) ? null : Double.valueOf(statement.getDouble(accuracyColumn)), (int) statement.getLong(samplesColumn), statement.getLong(revisionColumn), statement.getLong(syncedRevisionColumn), statement.isNull(lastSyncErrorColumn) ? null : statement.getString(lastSyncErrorColumn), statement.isNull(lastSyncMessageColumn) ? null : statement.getString(lastSyncMessageColumn), statement.isNull(lastSyncErrorAtColumn) ? null : Long.valueOf(statement.getLong(lastSyncErrorAtColumn))));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 4: {
                SqlDatabase database = (SqlDatabase) obj;
                // Produces one row per session, newest updatedAt first. Only COMPLETE standpoints
                // count. The shot counts also require h.version = p.version, so shots from an
                // older version of a standpoint are left out. The cover is the preview of the most
                // recently updated complete standpoint, or NULL when the session has none.
                final String sql = "\n        SELECT s.id, s.name, s.updatedAt, s.revision, s.syncedRevision, s.remoteExperienceId, s.lastSyncError, s.lastSyncMessage,\n          (SELECT COUNT(*) FROM standpoints p WHERE p.sessionId = s.id AND p.status = 'COMPLETE') AS standpoints,\n          (SELECT p.previewPath FROM standpoints p WHERE p.sessionId = s.id AND p.status = 'COMPLETE' ORDER BY p.updatedAt DESC LIMIT 1) AS coverPath,\n          (SELECT COUNT(*) FROM tags t WHERE t.sessionId = s.id) AS tags,\n          (SELECT COUNT(*) FROM shots h JOIN standpoints p ON p.id = h.standpointId WHERE p.sessionId = s.id AND p.status = 'COMPLETE' AND h.version = p.version) AS shotsTotal,\n          (SELECT COUNT(*) FROM shots h JOIN standpoints p ON p.id = h.standpointId WHERE p.sessionId = s.id AND p.status = 'COMPLETE' AND h.version = p.version AND h.uploadState = 'DONE') AS shotsUploaded,\n          (SELECT COUNT(*) FROM shots h JOIN standpoints p ON p.id = h.standpointId WHERE p.sessionId = s.id AND p.status = 'COMPLETE' AND h.version = p.version AND h.uploadState = 'FAILED') AS shotsFailed\n        FROM capture_sessions s ORDER BY s.updatedAt DESC\n        ";
                SqlStatement statement = database.prepare(sql);
                ArrayList list;
                try {
                    list = new ArrayList();
                    while (statement.step()) {
                        // Indices 0 to 13 follow the order of the SELECT list, so adding or moving
                        // a column in the query means renumbering these reads.
                        String id = statement.getString(0);
                        String name = statement.getString(1);
                        long updatedAt = statement.getLong(2);
                        long revision = statement.getLong(3);
                        long syncedRevision = statement.getLong(4);
                        String remoteExperienceId = statement.isNull(5) ? null : statement.getString(5);
                        String lastSyncError = statement.isNull(6) ? null : statement.getString(6);
                        String lastSyncMessage = statement.isNull(7) ? null : statement.getString(7);
                        int standpoints = (int) statement.getLong(8);
                        String coverPath = statement.isNull(9) ? null : statement.getString(9);
                        int tags = (int) statement.getLong(10);
                        int shotsTotal = (int) statement.getLong(11);
                        int shotsUploaded = (int) statement.getLong(12);
                        int shotsFailed = (int) statement.getLong(13);
                        // The constructor takes the values in a different order from the columns;
                        // for example, standpoints comes before revision here.
                        list.add(new SessionSummary(id, name, updatedAt, standpoints, shotsTotal, shotsUploaded, shotsFailed, revision, syncedRevision, remoteExperienceId, coverPath, tags, lastSyncError, lastSyncMessage));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 5: {
                SqlDatabase database = (SqlDatabase) obj;
                // Clears upload progress on every shot: the state goes back to PENDING, the byte
                // count to 0, and the stored URL and error are removed.
                final String sql = "UPDATE shots SET uploadState = 'PENDING', uploadedBytes = 0, uploadUrl = NULL, uploadError = NULL";
                SqlStatement statement = database.prepare(sql);
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SqlDatabase database = (SqlDatabase) obj;
                // Returns every standpoint id with no filter; without ORDER BY, the row order is
                // whatever SQLite yields.
                final String sql = "SELECT id FROM standpoints";
                SqlStatement statement = database.prepare(sql);
                ArrayList list;
                try {
                    list = new ArrayList();
                    while (statement.step()) {
                        list.add(statement.getString(0));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 7: {
                SqlDatabase database = (SqlDatabase) obj;
                // Resets sync bookkeeping on every session: syncedRevision becomes 0 and all three
                // error fields are cleared.
                final String sql = "UPDATE capture_sessions SET syncedRevision = 0, lastSyncError = NULL, lastSyncMessage = NULL, lastSyncErrorAt = NULL";
                SqlStatement statement = database.prepare(sql);
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 8:
                // Unary minus binds before the division, and integer division truncates toward
                // zero. So 7 gives -7 / 3 = -2, and 2 gives 0.
                return -((Integer) obj).intValue() / 3;
            case 9: {
                Integer num = (Integer) obj;
                // Unboxing throws NullPointerException for a null argument; otherwise the same
                // Integer is returned.
                num.intValue();
                return num;
            }
            case 10: {
                SettingsWriter writer = (SettingsWriter) obj;
                return Unit.INSTANCE;
            }
            case 11: {
                Scheduled scheduled = (Scheduled) obj;
                ScheduledTask scheduledTask = (ScheduledTask) scheduled;
                // Clears active first, then hands the task to CursorUtil.cancel; this branch
                // always yields false.
                scheduledTask.active = false;
                CursorUtil.cancel(scheduledTask);
                result = Boolean.FALSE;
                break;
            }
            case 12:
                ((Long) obj).longValue();
                // The Long is only unboxed, which fails on null; the result is Unit.
                result = Unit.INSTANCE;
                break;
            case 13: {
                ScopesHolder scopesHolder = (ScopesHolder) obj;
                // A deactivated UiNode only triggers a warning; the call still completes with
                // Unit.
                if (scopesHolder instanceof UiNode && ((UiNode) scopesHolder).deactivated) {
                    DebugLog.warn("Apply is called on deactivated node " + scopesHolder);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 14:
                // True for any element except an ElementGroup; a null argument is not an instance
                // of anything, so it also gives true.
                return Boolean.valueOf(!(((ValueElement) obj) instanceof ElementGroup));
            case 15: {
                PlaceScope scope = (PlaceScope) obj;
                result = Unit.INSTANCE;
                break;
            }
            case 16: {
                ContextElement contextElement = (ContextElement) obj;
                // Narrows the element to LoopContext, or returns null for any other kind of
                // context element.
                result = contextElement instanceof LoopContext ? (LoopContext) contextElement : null;
                break;
            }
            case 17: {
                Map.Entry entry = (Map.Entry) obj;
                // getClass forces a NullPointerException on a null entry before the key is read.
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Object arrays are printed element by element, so key "a" with value {"x", "y"}
                // gives "a : [x, y]". Any other value, including a primitive array, goes through
                // plain string concatenation.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return key + " : " + value;
            }
            case 18: {
                Flags flags = (Flags) obj;
                // Modes 18 and 19 pass the same created value to Numbers.round and
                // Numbers.truncate, each with 2 as the second argument.
                return Numbers.round(SpecFactory.create(700, 6, null), 2);
            }
            case 19: {
                Flags flags = (Flags) obj;
                return Numbers.truncate(SpecFactory.create(700, 6, null), 2);
            }
            case 20:
                SettingsUtil.flush((SettingsWriter) obj);
                return Unit.INSTANCE;
            case 21:
                return Wrappers.unwrap(obj);
            case 22: {
                Trackable trackable = (Trackable) obj;
                result = Boolean.TRUE;
                break;
            }
            case 23: {
                PlaceScope scope = (PlaceScope) obj;
                result = Unit.INSTANCE;
                break;
            }
            case 24: {
                MutableFlags mutableFlags = (MutableFlags) obj;
                // getClass rejects a null argument before both flags are set to true.
                mutableFlags.getClass();
                mutableFlags.pending = true;
                mutableFlags.ready = true;
                result = Unit.INSTANCE;
                break;
            }
            case 25:
                // Json { ignoreUnknownKeys = true }, the fake server's manifest reader.
                ((kotlinx.serialization.json.JsonBuilder) obj).setIgnoreUnknownKeys(true);
                result = Unit.INSTANCE;
                break;
            case 26:
                SettingsUtil.initialize((SettingsWriter) obj, 0);
                return Unit.INSTANCE;
            case 27: {
                SettingsWriter settingsWriter = (SettingsWriter) obj;
                result = Unit.INSTANCE;
                break;
            }
            case 28:
                // Identity: the argument is returned unchanged, null included.
                return obj;
            default: {
                // Any mode not listed above, such as 29 to 127 or any negative byte, still casts
                // the argument to Payload and returns Unit.
                Payload payload = (Payload) obj;
                return Unit.INSTANCE;
            }
        }
        // Reached only by branches that break, and each of them sets result first.
        return result;
    }
}
