package unnamed;

import android.app.Application;
import android.net.Uri;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/** Reads, judges and stores photos (LoaderTask kinds 0, 1 and 2), off the main thread. */
public final class ImageAnalyzer {
    /** The PanoramaResult of the image at uri, to import as a 360° photo. */
    public final Object readPanorama(Application app, Uri uri, Continuation continuation) {
        return ComposeHelpers.executeSuspend(Dispatchers.getIO(), new LoaderTask(app, uri, null, (byte) 0), continuation);
    }

    /** The ImageQualityStats of a photo, or null when it cannot be decoded. */
    public final Object quality(CapturedImage image, Continuation continuation) {
        return ComposeHelpers.executeSuspend(kotlinx.coroutines.Dispatchers.getDefault(), new LoaderTask(this, image, null, (byte) 1), continuation);
    }

    /** Writes the photo's bytes to file, replacing it. */
    public final Object write(File file, CapturedImage image, Continuation continuation) {
        return ComposeHelpers.executeSuspend(Dispatchers.getIO(), new LoaderTask(file, image, null, (byte) 2), continuation);
    }
}
