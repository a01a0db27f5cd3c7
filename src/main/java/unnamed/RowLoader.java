package unnamed;

import java.util.ArrayList;

/** Reads either the uploaded shots (mode 0) or the standpoints still in progress. */
public final class RowLoader implements OneArgFunction {
    /**
     * 0 selects the shots query in call; every other value selects the standpoints query.
     */
    public final byte mode;
    public final Converters converters;

    public RowLoader(Converters converters, byte b) {
        this.mode = b;
        this.converters = converters;
    }

    @Override
    public final Object call(Object obj) {
        try {
            // The default branch is written first but still matches only modes other than 0,
            // because the order of case labels does not affect matching.
            switch (this.mode) {
                default:
                    SqlDatabase standpointDb = (SqlDatabase) obj;
                    // A standpoint is loaded while its status is CAPTURING, or in any status once
                    // pendingVersion is set.
                    SqlStatement standpointStmt = standpointDb.prepare("SELECT * FROM standpoints WHERE status = 'CAPTURING' OR pendingVersion IS NOT NULL");
                    try {
                        // All column indices are resolved once, by name, before the first row is
                        // read, so the loop reads by index only.
                        int idIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "id");
                        int sessionIdIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "sessionId");
                        int segmentIdIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "segmentId");
                        int sequenceIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "sequence");
                        int nameIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "name");
                        int zoneIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "zone");
                        int floorLevelIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "floorLevel");
                        int arXIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "arX");
                        int arYIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "arY");
                        int arZIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "arZ");
                        int positionSpreadMIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "positionSpreadM");
                        int cameraHeightMIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "cameraHeightM");
                        int floorArYIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "floorArY");
                        int floorAreaM2Index = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "floorAreaM2");
                        int heightSourceIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "heightSource");
                        int wallsJsonIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "wallsJson");
                        int versionIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "version");
                        int pendingVersionIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "pendingVersion");
                        int statusIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "status");
                        int previewPathIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "previewPath");
                        int serverStageIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "serverStage");
                        int serverVersionIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "serverVersion");
                        int serverFailureIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "serverFailure");
                        int serverRetryableIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "serverRetryable");
                        int remoteIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "remote");
                        int remoteVersionIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "remoteVersion");
                        int createdAtIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "createdAt");
                        int updatedAtIndex = LibraryHelpers.getColumnIndexOrThrow(standpointStmt, "updatedAt");
                        // A fresh list is built on every call, so callers never share one result
                        // list.
                        ArrayList arrayList = new ArrayList();
                        while (standpointStmt.step()) {
                            // Nullable columns are tested with isNull first and become Java null,
                            // and the rest are read directly. Integer columns are read as long and
                            // narrowed with (int), which keeps the low 32 bits. serverRetryable
                            // and remote are stored as numbers: any nonzero value maps to true and
                            // 0 maps to false. The argument order must match the StandpointEntity
                            // constructor.
                            arrayList.add(new StandpointEntity(standpointStmt.getText(idIndex), standpointStmt.getText(sessionIdIndex), standpointStmt.getText(segmentIdIndex), (int) standpointStmt.getLong(sequenceIndex), standpointStmt.getText(nameIndex), standpointStmt.isNull(zoneIndex) ? null : standpointStmt.getText(zoneIndex), (int) standpointStmt.getLong(floorLevelIndex), standpointStmt.getDouble(arXIndex), standpointStmt.getDouble(arYIndex), standpointStmt.getDouble(arZIndex), standpointStmt.getDouble(positionSpreadMIndex), standpointStmt.isNull(cameraHeightMIndex) ? null : Double.valueOf(standpointStmt.getDouble(cameraHeightMIndex)), standpointStmt.isNull(floorArYIndex) ? null : Double.valueOf(standpointStmt.getDouble(floorArYIndex)), standpointStmt.isNull(floorAreaM2Index) ? null : Double.valueOf(standpointStmt.getDouble(floorAreaM2Index)), standpointStmt.isNull(heightSourceIndex) ? null : standpointStmt.getText(heightSourceIndex), standpointStmt.isNull(wallsJsonIndex) ? null : standpointStmt.getText(wallsJsonIndex), (int) standpointStmt.getLong(versionIndex), standpointStmt.isNull(pendingVersionIndex) ? null : Integer.valueOf((int) standpointStmt.getLong(pendingVersionIndex)), Converters.toStandpointStatus(standpointStmt.getText(statusIndex)), standpointStmt.isNull(previewPathIndex) ? null : standpointStmt.getText(previewPathIndex), standpointStmt.isNull(serverStageIndex) ? null : standpointStmt.getText(serverStageIndex), standpointStmt.isNull(serverVersionIndex) ? null : Integer.valueOf((int) standpointStmt.getLong(serverVersionIndex)), standpointStmt.isNull(serverFailureIndex) ? null : standpointStmt.getText(serverFailureIndex), ((int) standpointStmt.getLong(serverRetryableIndex)) != 0, ((int) standpointStmt.getLong(remoteIndex)) != 0, standpointStmt.isNull(remoteVersionIndex) ? null : Integer.valueOf((int) standpointStmt.getLong(remoteVersionIndex)), standpointStmt.getLong(createdAtIndex), standpointStmt.getLong(updatedAtIndex)));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement both on return and when
                        // mapping a row throws.
                        standpointStmt.close();
                    }
                case 0:
                    SqlDatabase shotDb = (SqlDatabase) obj;
                    // Only shots whose uploadState is exactly 'DONE' are read.
                    SqlStatement shotStmt = shotDb.prepare("SELECT * FROM shots WHERE uploadState = 'DONE'");
                    try {
                        int idIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "id");
                        int standpointIdIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "standpointId");
                        int versionIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "version");
                        int targetIdIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "targetId");
                        int ringIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "ring");
                        int filePathIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "filePath");
                        int bytesIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "bytes");
                        int widthIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "width");
                        int heightIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "height");
                        int fxIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "fx");
                        int fyIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "fy");
                        int cxIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "cx");
                        int cyIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "cy");
                        int qxIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "qx");
                        int qyIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "qy");
                        int qzIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "qz");
                        int qwIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "qw");
                        int pxIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "px");
                        int pyIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "py");
                        int pzIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "pz");
                        int yawDegIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "yawDeg");
                        int pitchDegIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "pitchDeg");
                        int rollDegIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "rollDeg");
                        int depthPathIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "depthPath");
                        int depthWidthIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "depthWidth");
                        int depthHeightIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "depthHeight");
                        int sharpnessIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "sharpness");
                        int meanLumaIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "meanLuma");
                        int clippedHighIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "clippedHigh");
                        int clippedLowIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "clippedLow");
                        int exposureTimeNsIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "exposureTimeNs");
                        int isoIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "iso");
                        int headingDegIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "headingDeg");
                        int capturedAtIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "capturedAt");
                        int uploadStateIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "uploadState");
                        int uploadUrlIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "uploadUrl");
                        int uploadedBytesIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "uploadedBytes");
                        int uploadErrorIndex = LibraryHelpers.getColumnIndexOrThrow(shotStmt, "uploadError");
                        ArrayList arrayList2 = new ArrayList();
                        while (shotStmt.step()) {
                            // The mapping rules match the standpoint row: isNull guards the
                            // optional columns and integer columns are narrowed from long. bytes,
                            // exposureTimeNs, capturedAt and uploadedBytes stay long. The argument
                            // order must match the ShotEntity constructor.
                            arrayList2.add(new ShotEntity(shotStmt.getText(idIndex), shotStmt.getText(standpointIdIndex), (int) shotStmt.getLong(versionIndex), (int) shotStmt.getLong(targetIdIndex), (int) shotStmt.getLong(ringIndex), shotStmt.getText(filePathIndex), shotStmt.getLong(bytesIndex), (int) shotStmt.getLong(widthIndex), (int) shotStmt.getLong(heightIndex), shotStmt.getDouble(fxIndex), shotStmt.getDouble(fyIndex), shotStmt.getDouble(cxIndex), shotStmt.getDouble(cyIndex), shotStmt.getDouble(qxIndex), shotStmt.getDouble(qyIndex), shotStmt.getDouble(qzIndex), shotStmt.getDouble(qwIndex), shotStmt.getDouble(pxIndex), shotStmt.getDouble(pyIndex), shotStmt.getDouble(pzIndex), shotStmt.getDouble(yawDegIndex), shotStmt.getDouble(pitchDegIndex), shotStmt.getDouble(rollDegIndex), shotStmt.isNull(depthPathIndex) ? null : shotStmt.getText(depthPathIndex), shotStmt.isNull(depthWidthIndex) ? null : Integer.valueOf((int) shotStmt.getLong(depthWidthIndex)), shotStmt.isNull(depthHeightIndex) ? null : Integer.valueOf((int) shotStmt.getLong(depthHeightIndex)), shotStmt.isNull(sharpnessIndex) ? null : Double.valueOf(shotStmt.getDouble(sharpnessIndex)), shotStmt.isNull(meanLumaIndex) ? null : Double.valueOf(shotStmt.getDouble(meanLumaIndex)), shotStmt.isNull(clippedHighIndex) ? null : Double.valueOf(shotStmt.getDouble(clippedHighIndex)), shotStmt.isNull(clippedLowIndex) ? null : Double.valueOf(shotStmt.getDouble(clippedLowIndex)), shotStmt.isNull(exposureTimeNsIndex) ? null : Long.valueOf(shotStmt.getLong(exposureTimeNsIndex)), shotStmt.isNull(isoIndex) ? null : Integer.valueOf((int) shotStmt.getLong(isoIndex)), shotStmt.isNull(headingDegIndex) ? null : Double.valueOf(shotStmt.getDouble(headingDegIndex)), shotStmt.getLong(capturedAtIndex), Converters.toUploadState(shotStmt.getText(uploadStateIndex)), shotStmt.isNull(uploadUrlIndex) ? null : shotStmt.getText(uploadUrlIndex), shotStmt.getLong(uploadedBytesIndex), shotStmt.isNull(uploadErrorIndex) ? null : shotStmt.getText(uploadErrorIndex)));
                        }
                        return arrayList2;
                    } finally {
                        // Runs on both return and failure, as in the standpoint branch.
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
        throw (T) thrown;
    }
}
