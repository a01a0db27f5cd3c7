package unnamed;

/** Room type converters of capture.db: the enums stored as their names in TEXT columns. */
public final class Converters {
    public static SourceType toSourceType(String value) {
        return SourceType.valueOf(value);
    }

    public static UploadState toUploadState(String value) {
        return UploadState.valueOf(value);
    }

    public static AlignmentMode toAlignmentMode(String value) {
        return AlignmentMode.valueOf(value);
    }

    public static LoadStatus toLoadStatus(String value) {
        return LoadStatus.valueOf(value);
    }

    public static LoadStatus toStandpointStatus(String value) {
        return toLoadStatus(value);
    }
}
