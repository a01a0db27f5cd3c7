package unnamed;

/** Kotlin coroutine helpers under the name the code uses. */
public final class CoroutineUtils {
    /** The cached Outlined.Feedback icon of the About section. */
    public static ImageVector feedbackIcon;

    /** Rethrows the exception of a failed Result value (Kotlin's or a {@link LoadFailure}); does nothing for any other value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof LoadFailure ? kotlin.ResultKt.createFailure(((LoadFailure) result).exception) : result);
    }
}
