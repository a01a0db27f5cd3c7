package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;

public interface FontResourceSource {
    Object getEntry(String familyName, Continuation renderServer);
    Object getState(CaptureManifest capture, Continuation font);
    Object resolveFile(String captureId, String productId, Continuation installResult);
    /**
     * rk2 is a checked exception, so callers must catch or declare it.
     */
    Object installFont(String captureId, String productId, File file, String sha256, Continuation mapping) throws AppException;
}
