package unnamed;

/** Library keys and helpers under an obfuscated name (not reached by the app): L = ContinuationInterceptor.Key. */
public final class g2 {
    public static final g2 L = new g2();
}
