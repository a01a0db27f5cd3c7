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
 * kotlinx coroutine builders: R = launch$default, c0 = unboxState; and the upload
 * status card's helpers (v, Z, G, a0, Y: see {@link UploadStatuses}).
 */
public final class CoroutineBuilderHelpers {
    /** launch; bit 0 of defaults takes the empty context, bit 1 the default start. */
    public static Job R(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** withContext in its merged form (not reached by the app). */
    public static Object e0(Object context, Object block) {
        throw new UnsupportedOperationException();
    }

    /** unboxState of a finished job (not reached by the app). */
    public static Object c0(Object state) {
        throw new UnsupportedOperationException();
    }

    /** The upload status ring (size in dp). */
    public static void v(UploadStatus status, float size, Composer composer, int changed, int mask) {
        UploadStatusKt.BridgeUploadRing(status, size, composer.real, 0);
    }

    public static String Z(Resources resources, UploadStatus status, StorageLocation target) {
        return UploadStatuses.line(resources, status, target);
    }

    public static long G(UploadPhase phase, Composer composer) {
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocals.LOCAL_SCHEME);
        return phase == UploadPhase.DONE || phase == UploadPhase.UPLOADING ? colors.primary : colors.onSurfaceVariant;
    }

    public static UploadPhase a0(UploadStatus status) {
        return UploadStatuses.phase(status);
    }

    public static String Y(Resources resources, String error, String message) {
        return UploadStatuses.detail(resources, error, message);
    }

    /** AnimationVector.copy() as ValueAnimationState (library copy) calls it. */
    public static AnimationVector I(AnimationVector vector) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
