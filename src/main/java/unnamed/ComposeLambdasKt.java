package unnamed;

/** Composable lambdas and the settings summary card under the settings screen's names. */
public final class ComposeLambdasKt {
    /** The real runtime's remembered composable lambda (key), running the project's body with its composer. */
    public static ComposableLambda composableLambda(int key, ComposableFunction body, Composer composer) {
        return new ComposableLambda(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer.real, key, true, ComposeBodies.adapt(body)));
    }

    public static void settingsSummary(SettingsState settings, SessionState session, Factory onUploadDone, Factory onAction, Composer composer, int changed) {
        UiBridgesKt.BridgeSettingsSummary(settings, composer.real, 0);
    }

    /** A remembered composable lambda over a two-argument body, as the library copy BottomSheetContent calls it (not reached by the app). */
    public static ComposableLambda composableLambda(int key, ComposableContent body, Composer composer) {
        throw new UnsupportedOperationException("library internals");
    }
}
