package unnamed;

/** Kotlin helpers. */
public final class KotlinHelpers {
    /** Result.throwOnFailure: see {@link CoroutineUtils#throwOnFailure}. */
    public static void N(Object result) {
        CoroutineUtils.throwOnFailure(result);
    }

    /** throwMissingFieldException: see {@link CoroutineUtils#throwMissingFields}. */
    public static void M(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        CoroutineUtils.throwMissingFields(seen, required, descriptor);
    }

    /** Json { configure }: see {@link CoroutineUtils#a}. */
    public static JsonCodec a(kotlin.jvm.functions.Function1 configure) {
        return CoroutineUtils.a(configure);
    }
}
