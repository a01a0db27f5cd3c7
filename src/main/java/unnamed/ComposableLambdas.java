package unnamed;

/** rememberComposableLambda under the capture and sessions screens' name. */
public final class ComposableLambdas {
    public static ComposableLambda rememberLambda(int key, ComposableFunction body, Composer composer) {
        return ComposableLambdaKt.composableLambda(key, body, composer);
    }
}
