package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's own test server (the FAKE upload target) under filesDir/fake-server: per session its
 * manifest.json, revision and media/ files.
 */
public final class SessionStore implements FontResourceSource {
    public final File rootDir;
    public final JsonCodec json = CoroutineUtils.createPool();

    public SessionStore(File rootDir) {
        this.rootDir = rootDir;
    }

    public final File mediaFile(String sessionId, String path) {
        return new File(new File(rootDir, sessionId), "media/" + path);
    }

    /** Stores the manifest unless it is older, and gives the ManifestSyncResult with the media still missing (LoaderTask kind 4). */
    @Override
    public final Object putManifest(CaptureManifest manifest, Continuation continuation) {
        return ComposeHelpers.executeSuspend(Dispatchers.getIO(), new LoaderTask(this, manifest, null, (byte) 4), continuation);
    }

    @Override
    public Object getSessionStatus(String sessionId, Continuation continuation) {
        return status(sessionId, continuation);
    }

    /** A standpoint's processing restarts by itself here, so a retry is always taken. */
    @Override
    public Object retryStandpoint(String sessionId, String standpointId, Continuation continuation) {
        return Boolean.TRUE;
    }

    /** Copies a medium into the session's media (MediaDownloader), resuming a partial copy of the same file. */
    @Override
    public Object uploadMedia(String sessionId, String path, File file, String sha256, Continuation continuation) {
        return FakeMediaKt.deliverMedia(this, sessionId, path, file, sha256, continuation);
    }

    /** The simulated SessionStatus of a session, or null without a manifest (LoaderTask kind 5). */
    public final Object status(String sessionId, Continuation continuation) {
        return ComposeHelpers.executeSuspend(Dispatchers.getIO(), new LoaderTask(this, sessionId, null, (byte) 5), continuation);
    }
}
