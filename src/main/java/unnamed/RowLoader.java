/*
 * Maps database rows into entity lists. call casts its argument to SqlDatabase and prepares one of
 * two fixed SELECT statements chosen by mode. It resolves every column index by name before
 * reading any row, then steps through the result and builds one StandpointEntity or ShotEntity per
 * row into a new ArrayList. Each statement is closed in a finally block whether mapping succeeds
 * or throws. Any throwable from preparing, resolving or mapping is rethrown as is through
 * sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

/** Reads either the uploaded shots (mode 0) or the standpoints still in progress. */
public final class RowLoader implements OneArgFunction {
    /**
     * 0 selects the shots query in call; every other value selects the standpoints query.
     */
    public final byte mode;
    /**
     * Kept from construction; the mapping code below calls Converters' static conversion methods
     * directly.
     */
    public final Converters converters;

    /**
     * The parameter order differs from the field order: converters comes first and the mode byte
     * second.
     */
    public RowLoader(Converters converters, byte b) {
        this.mode = b;
        this.converters = converters;
    }

    @Override
    public final Object call(Object obj) {
        // The outer try wraps both branches, so failures from prepare, which happen before any
        // inner finally exists, also reach the rethrow below.
        try {
            // Java matches on value, not position, so listing default before case 0 does not
            // change which branch runs.
            switch (this.mode) {
                default:
                    // The argument must be a SqlDatabase; any other type fails with
                    // ClassCastException, which the catch rethrows unchanged.
                    SqlDatabase standpointDb = (SqlDatabase) obj;
                    // One WHERE clause with OR, so a row that is CAPTURING and also has a
                    // pendingVersion appears once, not twice; with no ORDER BY the row order is
                    // not fixed by the query.
                    SqlStatement standpointStmt = standpointDb.prepare("SELECT * FROM standpoints WHERE status = 'CAPTURING' OR pendingVersion IS NOT NULL");
                    try {
                        // Each lookup throws if its column is missing from the result, so a schema
                        // lacking any of these columns fails before any row is read; resolving
                        // indices once keeps name lookups out of the row loop.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "id");
                        int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "sessionId");
                        int segmentIdIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "segmentId");
                        int sequenceIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "sequence");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "name");
                        int zoneIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "zone");
                        int floorLevelIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "floorLevel");
                        int arXIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "arX");
                        int arYIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "arY");
                        int arZIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "arZ");
                        int positionSpreadMIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "positionSpreadM");
                        int cameraHeightMIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "cameraHeightM");
                        int floorArYIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "floorArY");
                        int floorAreaM2Index = CursorUtil.getColumnIndexOrThrow(standpointStmt, "floorAreaM2");
                        int heightSourceIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "heightSource");
                        int wallsJsonIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "wallsJson");
                        int versionIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "version");
                        int pendingVersionIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "pendingVersion");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "status");
                        int previewPathIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "previewPath");
                        int serverStageIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "serverStage");
                        int serverVersionIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "serverVersion");
                        int serverFailureIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "serverFailure");
                        int serverRetryableIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "serverRetryable");
                        int remoteIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "remote");
                        int remoteVersionIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "remoteVersion");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "createdAt");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(standpointStmt, "updatedAt");
                        // A fresh list per call; when no row matches, it is returned empty rather
                        // than null.
                        ArrayList arrayList = new ArrayList();
                        // step advances to the next row and returns false once rows run out,
                        // ending the loop.
                        while (standpointStmt.step()) {
                            // Constructor arguments follow the column order above. Nullable
                            // columns are tested with isNull first and boxed, and integer columns
                            // are read as long and narrowed with an int cast that keeps only the
                            // low 32 bits, so a stored 4294967297 becomes 1. serverRetryable and
                            // remote become true for any non-zero value, so a stored 2 gives true.
                            // status goes through Converters.toStandpointStatus. Columns without
                            // an isNull check are read directly.
                            arrayList.add(new StandpointEntity(standpointStmt.getText(idIndex), standpointStmt.getText(sessionIdIndex), standpointStmt.getText(segmentIdIndex), (int) standpointStmt.getLong(sequenceIndex), standpointStmt.getText(nameIndex), standpointStmt.isNull(zoneIndex) ? null : standpointStmt.getText(zoneIndex), (int) standpointStmt.getLong(floorLevelIndex), standpointStmt.getDouble(arXIndex), standpointStmt.getDouble(arYIndex), standpointStmt.getDouble(arZIndex), standpointStmt.getDouble(positionSpreadMIndex), standpointStmt.isNull(cameraHeightMIndex) ? null : Double.valueOf(standpointStmt.getDouble(cameraHeightMIndex)), standpointStmt.isNull(floorArYIndex) ? null : Double.valueOf(standpointStmt.getDouble(floorArYIndex)), standpointStmt.isNull(floorAreaM2Index) ? null : Double.valueOf(standpointStmt.getDouble(floorAreaM2Index)), standpointStmt.isNull(heightSourceIndex) ? null : standpointStmt.getText(heightSourceIndex), standpointStmt.isNull(wallsJsonIndex) ? null : standpointStmt.getText(wallsJsonIndex), (int) standpointStmt.getLong(versionIndex), standpointStmt.isNull(pendingVersionIndex) ? null : Integer.valueOf((int) standpointStmt.getLong(pendingVersionIndex)), Converters.toStandpointStatus(standpointStmt.getText(statusIndex)), standpointStmt.isNull(previewPathIndex) ? null : standpointStmt.getText(previewPathIndex), standpointStmt.isNull(serverStageIndex) ? null : standpointStmt.getText(serverStageIndex), standpointStmt.isNull(serverVersionIndex) ? null : Integer.valueOf((int) standpointStmt.getLong(serverVersionIndex)), standpointStmt.isNull(serverFailureIndex) ? null : standpointStmt.getText(serverFailureIndex), ((int) standpointStmt.getLong(serverRetryableIndex)) != 0, ((int) standpointStmt.getLong(remoteIndex)) != 0, standpointStmt.isNull(remoteVersionIndex) ? null : Integer.valueOf((int) standpointStmt.getLong(remoteVersionIndex)), standpointStmt.getLong(createdAtIndex), standpointStmt.getLong(updatedAtIndex)));
                        }
                        // The finally block still runs after this return value is computed, so the
                        // statement is closed before the list reaches the caller.
                        return arrayList;
                    } finally {
                        // Also runs when a column lookup or a row conversion throws, so the
                        // statement is closed on every path out of this branch.
                        standpointStmt.close();
                    }
                // Selected only when mode is exactly 0.
                case 0:
                    // As in the other branch, a non-SqlDatabase argument fails with
                    // ClassCastException, which the catch rethrows.
                    SqlDatabase shotDb = (SqlDatabase) obj;
                    // Only rows whose uploadState text is exactly DONE are returned, in whatever
                    // order the database yields them.
                    SqlStatement shotStmt = shotDb.prepare("SELECT * FROM shots WHERE uploadState = 'DONE'");
                    try {
                        // Every listed column must exist, or the lookup throws before the loop
                        // starts and the finally still closes shotStmt.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "id");
                        int standpointIdIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "standpointId");
                        int versionIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "version");
                        int targetIdIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "targetId");
                        int ringIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "ring");
                        int filePathIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "filePath");
                        int bytesIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "bytes");
                        int widthIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "width");
                        int heightIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "height");
                        int fxIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "fx");
                        int fyIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "fy");
                        int cxIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "cx");
                        int cyIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "cy");
                        int qxIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "qx");
                        int qyIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "qy");
                        int qzIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "qz");
                        int qwIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "qw");
                        int pxIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "px");
                        int pyIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "py");
                        int pzIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "pz");
                        int yawDegIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "yawDeg");
                        int pitchDegIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "pitchDeg");
                        int rollDegIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "rollDeg");
                        int depthPathIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "depthPath");
                        int depthWidthIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "depthWidth");
                        int depthHeightIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "depthHeight");
                        int sharpnessIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "sharpness");
                        int meanLumaIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "meanLuma");
                        int clippedHighIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "clippedHigh");
                        int clippedLowIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "clippedLow");
                        // Read later as a Long without narrowing, unlike the other integer
                        // columns, so its full 64-bit value survives.
                        int exposureTimeNsIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "exposureTimeNs");
                        int isoIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "iso");
                        int headingDegIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "headingDeg");
                        int capturedAtIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "capturedAt");
                        int uploadStateIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "uploadState");
                        int uploadUrlIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "uploadUrl");
                        int uploadedBytesIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "uploadedBytes");
                        int uploadErrorIndex = CursorUtil.getColumnIndexOrThrow(shotStmt, "uploadError");
                        // Starts empty, so a result with no DONE rows yields an empty list.
                        ArrayList arrayList2 = new ArrayList();
                        // One ShotEntity is added per step, so the list size equals the number of
                        // matching rows.
                        while (shotStmt.step()) {
                            // bytes, capturedAt and uploadedBytes keep their full long values,
                            // while version, targetId, ring, width, height and the nullable depth
                            // sizes and iso are narrowed to int. The depth, quality and exposure
                            // columns become null when the stored value is NULL, and uploadState
                            // is converted by Converters.toUploadState.
                            arrayList2.add(new ShotEntity(shotStmt.getText(idIndex), shotStmt.getText(standpointIdIndex), (int) shotStmt.getLong(versionIndex), (int) shotStmt.getLong(targetIdIndex), (int) shotStmt.getLong(ringIndex), shotStmt.getText(filePathIndex), shotStmt.getLong(bytesIndex), (int) shotStmt.getLong(widthIndex), (int) shotStmt.getLong(heightIndex), shotStmt.getDouble(fxIndex), shotStmt.getDouble(fyIndex), shotStmt.getDouble(cxIndex), shotStmt.getDouble(cyIndex), shotStmt.getDouble(qxIndex), shotStmt.getDouble(qyIndex), shotStmt.getDouble(qzIndex), shotStmt.getDouble(qwIndex), shotStmt.getDouble(pxIndex), shotStmt.getDouble(pyIndex), shotStmt.getDouble(pzIndex), shotStmt.getDouble(yawDegIndex), shotStmt.getDouble(pitchDegIndex), shotStmt.getDouble(rollDegIndex), shotStmt.isNull(depthPathIndex) ? null : shotStmt.getText(depthPathIndex), shotStmt.isNull(depthWidthIndex) ? null : Integer.valueOf((int) shotStmt.getLong(depthWidthIndex)), shotStmt.isNull(depthHeightIndex) ? null : Integer.valueOf((int) shotStmt.getLong(depthHeightIndex)), shotStmt.isNull(sharpnessIndex) ? null : Double.valueOf(shotStmt.getDouble(sharpnessIndex)), shotStmt.isNull(meanLumaIndex) ? null : Double.valueOf(shotStmt.getDouble(meanLumaIndex)), shotStmt.isNull(clippedHighIndex) ? null : Double.valueOf(shotStmt.getDouble(clippedHighIndex)), shotStmt.isNull(clippedLowIndex) ? null : Double.valueOf(shotStmt.getDouble(clippedLowIndex)), shotStmt.isNull(exposureTimeNsIndex) ? null : Long.valueOf(shotStmt.getLong(exposureTimeNsIndex)), shotStmt.isNull(isoIndex) ? null : Integer.valueOf((int) shotStmt.getLong(isoIndex)), shotStmt.isNull(headingDegIndex) ? null : Double.valueOf(shotStmt.getDouble(headingDegIndex)), shotStmt.getLong(capturedAtIndex), Converters.toUploadState(shotStmt.getText(uploadStateIndex)), shotStmt.isNull(uploadUrlIndex) ? null : shotStmt.getText(uploadUrlIndex), shotStmt.getLong(uploadedBytesIndex), shotStmt.isNull(uploadErrorIndex) ? null : shotStmt.getText(uploadErrorIndex)));
                        }
                        // Returned before the finally block closes shotStmt, so the list is
                        // complete and the statement is still released.
                        return arrayList2;
                    } finally {
                        // Mirrors the standpoint branch: it closes on success and on any failure
                        // inside the mapping.
                        shotStmt.close();
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves call unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it throws thrown itself with no wrapping or
        // ClassCastException. The declared RuntimeException is never returned, and callers can
        // still write throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
