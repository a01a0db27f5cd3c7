package unnamed;

import java.util.ArrayList;

/** Reads either the uploaded shots (mode 0) or the standpoints still in progress. */
public final class RowLoader implements sn0 {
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
                    h42 standpointDb = (h42) obj;
                    // A standpoint is loaded while its status is CAPTURING, or in any status once
                    // pendingVersion is set.
                    j42 standpointStmt = standpointDb.I("SELECT * FROM standpoints WHERE status = 'CAPTURING' OR pendingVersion IS NOT NULL");
                    try {
                        // All column indices are resolved once, by name, before the first row is
                        // read, so the loop reads by index only.
                        int idIndex = ih0.B(standpointStmt, "id");
                        int sessionIdIndex = ih0.B(standpointStmt, "sessionId");
                        int segmentIdIndex = ih0.B(standpointStmt, "segmentId");
                        int sequenceIndex = ih0.B(standpointStmt, "sequence");
                        int nameIndex = ih0.B(standpointStmt, "name");
                        int zoneIndex = ih0.B(standpointStmt, "zone");
                        int floorLevelIndex = ih0.B(standpointStmt, "floorLevel");
                        int arXIndex = ih0.B(standpointStmt, "arX");
                        int arYIndex = ih0.B(standpointStmt, "arY");
                        int arZIndex = ih0.B(standpointStmt, "arZ");
                        int positionSpreadMIndex = ih0.B(standpointStmt, "positionSpreadM");
                        int cameraHeightMIndex = ih0.B(standpointStmt, "cameraHeightM");
                        int floorArYIndex = ih0.B(standpointStmt, "floorArY");
                        int floorAreaM2Index = ih0.B(standpointStmt, "floorAreaM2");
                        int heightSourceIndex = ih0.B(standpointStmt, "heightSource");
                        int wallsJsonIndex = ih0.B(standpointStmt, "wallsJson");
                        int versionIndex = ih0.B(standpointStmt, "version");
                        int pendingVersionIndex = ih0.B(standpointStmt, "pendingVersion");
                        int statusIndex = ih0.B(standpointStmt, "status");
                        int previewPathIndex = ih0.B(standpointStmt, "previewPath");
                        int serverStageIndex = ih0.B(standpointStmt, "serverStage");
                        int serverVersionIndex = ih0.B(standpointStmt, "serverVersion");
                        int serverFailureIndex = ih0.B(standpointStmt, "serverFailure");
                        int serverRetryableIndex = ih0.B(standpointStmt, "serverRetryable");
                        int remoteIndex = ih0.B(standpointStmt, "remote");
                        int remoteVersionIndex = ih0.B(standpointStmt, "remoteVersion");
                        int createdAtIndex = ih0.B(standpointStmt, "createdAt");
                        int updatedAtIndex = ih0.B(standpointStmt, "updatedAt");
                        // A fresh list is built on every call, so callers never share one result
                        // list.
                        ArrayList arrayList = new ArrayList();
                        while (standpointStmt.C()) {
                            // Nullable columns are tested with isNull first and become Java null,
                            // and the rest are read directly. Integer columns are read as long and
                            // narrowed with (int), which keeps the low 32 bits. serverRetryable
                            // and remote are stored as numbers: any nonzero value maps to true and
                            // 0 maps to false. The argument order must match the StandpointEntity
                            // constructor.
                            arrayList.add(new StandpointEntity(standpointStmt.k(idIndex), standpointStmt.k(sessionIdIndex), standpointStmt.k(segmentIdIndex), (int) standpointStmt.getLong(sequenceIndex), standpointStmt.k(nameIndex), standpointStmt.isNull(zoneIndex) ? null : standpointStmt.k(zoneIndex), (int) standpointStmt.getLong(floorLevelIndex), standpointStmt.getDouble(arXIndex), standpointStmt.getDouble(arYIndex), standpointStmt.getDouble(arZIndex), standpointStmt.getDouble(positionSpreadMIndex), standpointStmt.isNull(cameraHeightMIndex) ? null : Double.valueOf(standpointStmt.getDouble(cameraHeightMIndex)), standpointStmt.isNull(floorArYIndex) ? null : Double.valueOf(standpointStmt.getDouble(floorArYIndex)), standpointStmt.isNull(floorAreaM2Index) ? null : Double.valueOf(standpointStmt.getDouble(floorAreaM2Index)), standpointStmt.isNull(heightSourceIndex) ? null : standpointStmt.k(heightSourceIndex), standpointStmt.isNull(wallsJsonIndex) ? null : standpointStmt.k(wallsJsonIndex), (int) standpointStmt.getLong(versionIndex), standpointStmt.isNull(pendingVersionIndex) ? null : Integer.valueOf((int) standpointStmt.getLong(pendingVersionIndex)), Converters.toStandpointStatus(standpointStmt.k(statusIndex)), standpointStmt.isNull(previewPathIndex) ? null : standpointStmt.k(previewPathIndex), standpointStmt.isNull(serverStageIndex) ? null : standpointStmt.k(serverStageIndex), standpointStmt.isNull(serverVersionIndex) ? null : Integer.valueOf((int) standpointStmt.getLong(serverVersionIndex)), standpointStmt.isNull(serverFailureIndex) ? null : standpointStmt.k(serverFailureIndex), ((int) standpointStmt.getLong(serverRetryableIndex)) != 0, ((int) standpointStmt.getLong(remoteIndex)) != 0, standpointStmt.isNull(remoteVersionIndex) ? null : Integer.valueOf((int) standpointStmt.getLong(remoteVersionIndex)), standpointStmt.getLong(createdAtIndex), standpointStmt.getLong(updatedAtIndex)));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement both on return and when
                        // mapping a row throws.
                        standpointStmt.close();
                    }
                case 0:
                    h42 shotDb = (h42) obj;
                    // Only shots whose uploadState is exactly 'DONE' are read.
                    j42 shotStmt = shotDb.I("SELECT * FROM shots WHERE uploadState = 'DONE'");
                    try {
                        int idIndex = ih0.B(shotStmt, "id");
                        int standpointIdIndex = ih0.B(shotStmt, "standpointId");
                        int versionIndex = ih0.B(shotStmt, "version");
                        int targetIdIndex = ih0.B(shotStmt, "targetId");
                        int ringIndex = ih0.B(shotStmt, "ring");
                        int filePathIndex = ih0.B(shotStmt, "filePath");
                        int bytesIndex = ih0.B(shotStmt, "bytes");
                        int widthIndex = ih0.B(shotStmt, "width");
                        int heightIndex = ih0.B(shotStmt, "height");
                        int fxIndex = ih0.B(shotStmt, "fx");
                        int fyIndex = ih0.B(shotStmt, "fy");
                        int cxIndex = ih0.B(shotStmt, "cx");
                        int cyIndex = ih0.B(shotStmt, "cy");
                        int qxIndex = ih0.B(shotStmt, "qx");
                        int qyIndex = ih0.B(shotStmt, "qy");
                        int qzIndex = ih0.B(shotStmt, "qz");
                        int qwIndex = ih0.B(shotStmt, "qw");
                        int pxIndex = ih0.B(shotStmt, "px");
                        int pyIndex = ih0.B(shotStmt, "py");
                        int pzIndex = ih0.B(shotStmt, "pz");
                        int yawDegIndex = ih0.B(shotStmt, "yawDeg");
                        int pitchDegIndex = ih0.B(shotStmt, "pitchDeg");
                        int rollDegIndex = ih0.B(shotStmt, "rollDeg");
                        int depthPathIndex = ih0.B(shotStmt, "depthPath");
                        int depthWidthIndex = ih0.B(shotStmt, "depthWidth");
                        int depthHeightIndex = ih0.B(shotStmt, "depthHeight");
                        int sharpnessIndex = ih0.B(shotStmt, "sharpness");
                        int meanLumaIndex = ih0.B(shotStmt, "meanLuma");
                        int clippedHighIndex = ih0.B(shotStmt, "clippedHigh");
                        int clippedLowIndex = ih0.B(shotStmt, "clippedLow");
                        int exposureTimeNsIndex = ih0.B(shotStmt, "exposureTimeNs");
                        int isoIndex = ih0.B(shotStmt, "iso");
                        int headingDegIndex = ih0.B(shotStmt, "headingDeg");
                        int capturedAtIndex = ih0.B(shotStmt, "capturedAt");
                        int uploadStateIndex = ih0.B(shotStmt, "uploadState");
                        int uploadUrlIndex = ih0.B(shotStmt, "uploadUrl");
                        int uploadedBytesIndex = ih0.B(shotStmt, "uploadedBytes");
                        int uploadErrorIndex = ih0.B(shotStmt, "uploadError");
                        ArrayList arrayList2 = new ArrayList();
                        while (shotStmt.C()) {
                            // The mapping rules match the standpoint row: isNull guards the
                            // optional columns and integer columns are narrowed from long. bytes,
                            // exposureTimeNs, capturedAt and uploadedBytes stay long. The argument
                            // order must match the ShotEntity constructor.
                            arrayList2.add(new ShotEntity(shotStmt.k(idIndex), shotStmt.k(standpointIdIndex), (int) shotStmt.getLong(versionIndex), (int) shotStmt.getLong(targetIdIndex), (int) shotStmt.getLong(ringIndex), shotStmt.k(filePathIndex), shotStmt.getLong(bytesIndex), (int) shotStmt.getLong(widthIndex), (int) shotStmt.getLong(heightIndex), shotStmt.getDouble(fxIndex), shotStmt.getDouble(fyIndex), shotStmt.getDouble(cxIndex), shotStmt.getDouble(cyIndex), shotStmt.getDouble(qxIndex), shotStmt.getDouble(qyIndex), shotStmt.getDouble(qzIndex), shotStmt.getDouble(qwIndex), shotStmt.getDouble(pxIndex), shotStmt.getDouble(pyIndex), shotStmt.getDouble(pzIndex), shotStmt.getDouble(yawDegIndex), shotStmt.getDouble(pitchDegIndex), shotStmt.getDouble(rollDegIndex), shotStmt.isNull(depthPathIndex) ? null : shotStmt.k(depthPathIndex), shotStmt.isNull(depthWidthIndex) ? null : Integer.valueOf((int) shotStmt.getLong(depthWidthIndex)), shotStmt.isNull(depthHeightIndex) ? null : Integer.valueOf((int) shotStmt.getLong(depthHeightIndex)), shotStmt.isNull(sharpnessIndex) ? null : Double.valueOf(shotStmt.getDouble(sharpnessIndex)), shotStmt.isNull(meanLumaIndex) ? null : Double.valueOf(shotStmt.getDouble(meanLumaIndex)), shotStmt.isNull(clippedHighIndex) ? null : Double.valueOf(shotStmt.getDouble(clippedHighIndex)), shotStmt.isNull(clippedLowIndex) ? null : Double.valueOf(shotStmt.getDouble(clippedLowIndex)), shotStmt.isNull(exposureTimeNsIndex) ? null : Long.valueOf(shotStmt.getLong(exposureTimeNsIndex)), shotStmt.isNull(isoIndex) ? null : Integer.valueOf((int) shotStmt.getLong(isoIndex)), shotStmt.isNull(headingDegIndex) ? null : Double.valueOf(shotStmt.getDouble(headingDegIndex)), shotStmt.getLong(capturedAtIndex), Converters.toUploadState(shotStmt.k(uploadStateIndex)), shotStmt.isNull(uploadUrlIndex) ? null : shotStmt.k(uploadUrlIndex), shotStmt.getLong(uploadedBytesIndex), shotStmt.isNull(uploadErrorIndex) ? null : shotStmt.k(uploadErrorIndex)));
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
