package unnamed;

/** Composable lambdas and the settings summary card under the settings screen's names. */
public final class ComposeLambdasKt {
    /** Float's TwoWayConverter (Float.VectorConverter) as the library copy AnimatedFloatState reads it. */
    public static AnimationConverter floatVectorConverter;

    /** The real runtime's remembered composable lambda (key), running the project's body with its composer. */
    public static ComposableLambda composableLambda(int key, ComposableFunction body, Composer composer) {
        return new ComposableLambda(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer.real, key, true, ComposeBodies.adapt(body)));
    }

    public static void settingsSummary(SettingsState settings, SessionState session, Factory onUploadDone, Factory onAction, Composer composer, int changed) {
        UiBridgesKt.BridgeSettingsSummary(settings, onUploadDone, onAction, composer.real, 0);
    }

    /** The element composable of the library copy DispatchInvoker (not reached by the app). */
    public static void renderElement(int changed, ElementVisitor content, Composer composer, Element element) {
        throw new UnsupportedOperationException("library internals");
    }

    /** kotlinx.coroutines' coroutineScope(block), as the library copy SliderState calls it (not reached by the app). */
    public static Object runScoped(Object block, Object continuation) {
        throw new UnsupportedOperationException("library internals");
    }

    /** kotlinx.coroutines' CoroutineScope(context), as the library copy FallbackProvider calls it (not reached by the app). */
    public static Scope createScope(Object context) {
        throw new UnsupportedOperationException("library internals");
    }

    /** kotlinx.coroutines' scope.cancel(cause), as the library copy FallbackProvider calls it (not reached by the app). */
    public static void cancelScope(Scope scope, Object cause) {
        throw new UnsupportedOperationException("library internals");
    }

    /** A remembered composable lambda over a two-argument body, as the library copy BottomSheetContent calls it (not reached by the app). */
    public static ComposableLambda composableLambda(int key, ComposableContent body, Composer composer) {
        throw new UnsupportedOperationException("library internals");
    }
}
