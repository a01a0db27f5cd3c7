package unnamed;

import java.io.File;

public interface FontResourceSource {
    Object getEntry(String familyName, fn2 renderServer);
    Object getState(CaptureManifest capture, hn2 font);
    Object resolveFile(String captureId, String productId, gn2 installResult);
    /**
     * rk2 is a checked exception, so callers must catch or declare it.
     */
    Object installFont(String captureId, String productId, File file, String sha256, kn2 mapping) throws rk2;
}
