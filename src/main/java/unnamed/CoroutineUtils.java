package unnamed;

/** Kotlin coroutine helpers under the name the code uses. */
public final class CoroutineUtils {
    /** The cached Outlined.Feedback icon of the About section. */
    public static ImageVector feedbackIcon;

    /** Rethrows the exception of a failed Result value (Kotlin's or a {@link ResultFailure}); does nothing for any other value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof ResultFailure ? kotlin.ResultKt.createFailure(((ResultFailure) result).exception) : result);
    }

    /** Json { configure } (a JsonBuilder lambda such as {@link JsonConfigLambda}) as the code's Json codec. */
    public static DataLoader json(kotlin.jvm.functions.Function1 configure) {
        return new DataLoader(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, configure));
    }

    /** The Json codec of ApiClient: the capture server's configuration. */
    public static DataLoader createPool() {
        return json(new JsonConfigLambda((byte) 3));
    }

    /** kotlinx throwMissingFieldException: seen lacks some of the required bits. */
    public static void throwMissingFields(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** The suspending body ResumeContinuation (library copy) re-enters. */
    public static Object resumeBody(Object state, Object owner, kotlin.coroutines.Continuation<Object> continuation) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    /** Compose's lerp(start, stop, fraction), as the library copy SliderState calls it. */
    public static float lerp(float start, float stop, float fraction) {
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }

    /** The int lerp of the library copy BottomSheetContent (not reached by the app). */
    public static int lerpInt(float fraction, int start, int stop) {
        throw new UnsupportedOperationException("library internals");
    }
}
