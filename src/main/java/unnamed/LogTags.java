package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for the constraints tracker's log tag (the real library does the work). */
public final class LogTags {
    public static final String TAG = "WM-WorkConstraintsTrack";
}
