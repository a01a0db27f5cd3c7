package unnamed;

/** composableLambda under the add-tag form's name. */
public final class ComposableLambdaKt {
    public static ComposableLambda composableLambda(int key, ComposableFunction body, Composer composer) {
        return ComposeLambdasKt.composableLambda(key, body, composer);
    }
}
