package unnamed;

import java.util.ArrayList;

/** Reads either the uploaded shots (mode 0) or the standpoints still in progress. */
public final class RowLoader implements OneArgFunction {
    /**
     * 0 selects the shots query in k; every other value selects the standpoints query.
     */
    public final byte mode;
    public final Converters converters;

    public RowLoader(Converters converters, byte b) {
        this.mode = b;
        this.converters = converters;
    }

    @Override
    public final Object k(Object obj) {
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
                        int idIndex = LibraryHelpers.B(standpointStmt, "id");
                        int sessionIdIndex = LibraryHelpers.B(standpointStmt, "sessionId");
                        int segmentIdIndex = LibraryHelpers.B(standpointStmt, "segmentId");
                        int sequenceIndex = LibraryHelpers.B(standpointStmt, "sequence");
                        int nameIndex = LibraryHelpers.B(standpointStmt, "name");
                        int zoneIndex = LibraryHelpers.B(standpointStmt, "zone");
                        int floorLevelIndex = LibraryHelpers.B(standpointStmt, "floorLevel");
                        int arXIndex = LibraryHelpers.B(standpointStmt, "arX");
                        int arYIndex = LibraryHelpers.B(standpointStmt, "arY");
                        int arZIndex = LibraryHelpers.B(standpointStmt, "arZ");
                        int positionSpreadMIndex = LibraryHelpers.B(standpointStmt, "positionSpreadM");
                        int cameraHeightMIndex = LibraryHelpers.B(standpointStmt, "cameraHeightM");
                        int floorArYIndex = LibraryHelpers.B(standpointStmt, "floorArY");
                        int floorAreaM2Index = LibraryHelpers.B(standpointStmt, "floorAreaM2");
                        int heightSourceIndex = LibraryHelpers.B(standpointStmt, "heightSource");
                        int wallsJsonIndex = LibraryHelpers.B(standpointStmt, "wallsJson");
                        int versionIndex = LibraryHelpers.B(standpointStmt, "version");
                        int pendingVersionIndex = LibraryHelpers.B(standpointStmt, "pendingVersion");
                        int statusIndex = LibraryHelpers.B(standpointStmt, "status");
                        int previewPathIndex = LibraryHelpers.B(standpointStmt, "previewPath");
                        int serverStageIndex = LibraryHelpers.B(standpointStmt, "serverStage");
                        int serverVersionIndex = LibraryHelpers.B(standpointStmt, "serverVersion");
                        int serverFailureIndex = LibraryHelpers.B(standpointStmt, "serverFailure");
                        int serverRetryableIndex = LibraryHelpers.B(standpointStmt, "serverRetryable");
                        int remoteIndex = LibraryHelpers.B(standpointStmt, "remote");
                        int remoteVersionIndex = LibraryHelpers.B(standpointStmt, "remoteVersion");
                        int createdAtIndex = LibraryHelpers.B(standpointStmt, "createdAt");
                        int updatedAtIndex = LibraryHelpers.B(standpointStmt, "updatedAt");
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
                        int idIndex = LibraryHelpers.B(shotStmt, "id");
                        int standpointIdIndex = LibraryHelpers.B(shotStmt, "standpointId");
                        int versionIndex = LibraryHelpers.B(shotStmt, "version");
                        int targetIdIndex = LibraryHelpers.B(shotStmt, "targetId");
                        int ringIndex = LibraryHelpers.B(shotStmt, "ring");
                        int filePathIndex = LibraryHelpers.B(shotStmt, "filePath");
                        int bytesIndex = LibraryHelpers.B(shotStmt, "bytes");
                        int widthIndex = LibraryHelpers.B(shotStmt, "width");
                        int heightIndex = LibraryHelpers.B(shotStmt, "height");
                        int fxIndex = LibraryHelpers.B(shotStmt, "fx");
                        int fyIndex = LibraryHelpers.B(shotStmt, "fy");
                        int cxIndex = LibraryHelpers.B(shotStmt, "cx");
                        int cyIndex = LibraryHelpers.B(shotStmt, "cy");
                        int qxIndex = LibraryHelpers.B(shotStmt, "qx");
                        int qyIndex = LibraryHelpers.B(shotStmt, "qy");
                        int qzIndex = LibraryHelpers.B(shotStmt, "qz");
                        int qwIndex = LibraryHelpers.B(shotStmt, "qw");
                        int pxIndex = LibraryHelpers.B(shotStmt, "px");
                        int pyIndex = LibraryHelpers.B(shotStmt, "py");
                        int pzIndex = LibraryHelpers.B(shotStmt, "pz");
                        int yawDegIndex = LibraryHelpers.B(shotStmt, "yawDeg");
                        int pitchDegIndex = LibraryHelpers.B(shotStmt, "pitchDeg");
                        int rollDegIndex = LibraryHelpers.B(shotStmt, "rollDeg");
                        int depthPathIndex = LibraryHelpers.B(shotStmt, "depthPath");
                        int depthWidthIndex = LibraryHelpers.B(shotStmt, "depthWidth");
                        int depthHeightIndex = LibraryHelpers.B(shotStmt, "depthHeight");
                        int sharpnessIndex = LibraryHelpers.B(shotStmt, "sharpness");
                        int meanLumaIndex = LibraryHelpers.B(shotStmt, "meanLuma");
                        int clippedHighIndex = LibraryHelpers.B(shotStmt, "clippedHigh");
                        int clippedLowIndex = LibraryHelpers.B(shotStmt, "clippedLow");
                        int exposureTimeNsIndex = LibraryHelpers.B(shotStmt, "exposureTimeNs");
                        int isoIndex = LibraryHelpers.B(shotStmt, "iso");
                        int headingDegIndex = LibraryHelpers.B(shotStmt, "headingDeg");
                        int capturedAtIndex = LibraryHelpers.B(shotStmt, "capturedAt");
                        int uploadStateIndex = LibraryHelpers.B(shotStmt, "uploadState");
                        int uploadUrlIndex = LibraryHelpers.B(shotStmt, "uploadUrl");
                        int uploadedBytesIndex = LibraryHelpers.B(shotStmt, "uploadedBytes");
                        int uploadErrorIndex = LibraryHelpers.B(shotStmt, "uploadError");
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
            // Any throwable, checked ones included, leaves k unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
