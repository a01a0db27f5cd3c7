package unnamed;

import android.content.res.Resources;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx coroutine builders: launch with its defaults, withContext, unboxState; and the upload
 * status card's helpers (see {@link UploadStatuses}).
 */
public final class CoroutineBuilderHelpers {
    /** launch; bit 0 of defaults takes the empty context, bit 1 the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** withContext in its merged form (not reached by the app). */
    public static Object withContext(Object context, Object block) {
        throw new UnsupportedOperationException();
    }

    /** unboxState of a finished job (not reached by the app). */
    public static Object unboxState(Object state) {
        throw new UnsupportedOperationException();
    }

    /** The upload status ring (size in dp). */
    public static void uploadRing(UploadStatus status, float size, Composer composer, int changed, int mask) {
        UploadStatusKt.BridgeUploadRing(status, size, composer.real, 0);
    }

    public static String statusLine(Resources resources, UploadStatus status, StorageLocation target) {
        return UploadStatuses.line(resources, status, target);
    }

    public static long phaseColor(UploadPhase phase, Composer composer) {
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocals.LOCAL_SCHEME);
        return phase == UploadPhase.DONE || phase == UploadPhase.UPLOADING ? colors.primary : colors.onSurfaceVariant;
    }

    public static UploadPhase uploadPhase(UploadStatus status) {
        return UploadStatuses.phase(status);
    }

    public static String errorDetail(Resources resources, String error, String message) {
        return UploadStatuses.detail(resources, error, message);
    }

    /** AnimationVector.copy() as ValueAnimationState (library copy) calls it. */
    public static AnimationVector copy(AnimationVector vector) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
