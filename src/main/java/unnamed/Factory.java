package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the code's name; implementations name its method run, provide or invoke. */
public interface Factory extends Function0<Object> {
    default Object run() {
        return provide();
    }

    default Object provide() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
