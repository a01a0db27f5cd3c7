package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;

public interface FontResourceSource {
    Object getSessionStatus(String sessionId, Continuation continuation);
    Object putManifest(CaptureManifest manifest, Continuation continuation);
    Object retryStandpoint(String sessionId, String standpointId, Continuation continuation);
    /**
     * AppException is a checked exception, so callers must catch or declare it.
     */
    Object uploadMedia(String sessionId, String path, File file, String sha256, Continuation continuation) throws AppException;
}
