package unnamed;

/** Kotlin object helpers under the names the code uses. */
public final class ObjectsKt {
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The nullable form of a serializer (kotlinx getNullable). */
    public static <T> kotlinx.serialization.KSerializer<T> nullable(kotlinx.serialization.KSerializer<T> serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    private static CardIcon missing;

    /** The device check's MISSING mark: Filled.Close, built once. */
    public static CardIcon missingIcon() {
        if (missing == null) {
            IconBuilder builder = new IconBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 1);
            path.moveTo(19.0F, 6.41F);
            path.lineTo(17.59F, 5.0F);
            path.lineTo(12.0F, 10.59F);
            path.lineTo(6.41F, 5.0F);
            path.lineTo(5.0F, 6.41F);
            path.lineTo(10.59F, 12.0F);
            path.lineTo(5.0F, 17.59F);
            path.lineTo(6.41F, 19.0F);
            path.lineTo(12.0F, 13.41F);
            path.lineTo(17.59F, 19.0F);
            path.lineTo(19.0F, 17.59F);
            path.lineTo(13.41F, 12.0F);
            path.close();
            IconBuilder.addPath(builder, path.list, new SolidColor(ColorMath.BLACK));
            missing = builder.build();
        }
        return missing;
    }

    /** rememberCoroutineScope, LaunchedEffect and DisposableEffect as LambdaContent's library copies call them (not reached). */
    public static CoroutineScopeRef rememberScope(Composer composer) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public static void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public static void disposableEffect(Object key, DbWork effect, Composer composer) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    /** Compose's invalidateDraw(node), as the library copies TextStyleElement and PainterElement call it (not reached by the app). */
    public static void invalidateDraw(ModifierNodeBase node) {
        throw new UnsupportedOperationException("library internals");
    }

    /** The composite key hash as an int (currentCompositeKeyHash). */
    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.getCompoundKeyHash());
    }
}
