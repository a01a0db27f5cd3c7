package unnamed;

/** Kotlin helpers. */
public final class KotlinHelpers {
    /** Result.throwOnFailure: see {@link CoroutineUtils#throwOnFailure}. */
    public static void throwOnFailure(Object result) {
        CoroutineUtils.throwOnFailure(result);
    }

    /** throwMissingFieldException: see {@link CoroutineUtils#throwMissingFields}. */
    public static void throwMissingFieldException(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        CoroutineUtils.throwMissingFields(seen, required, descriptor);
    }

    /** Json { configure }: see {@link CoroutineUtils#json}. */
    public static JsonCodec json(kotlin.jvm.functions.Function1 configure) {
        return CoroutineUtils.json(configure);
    }
}
