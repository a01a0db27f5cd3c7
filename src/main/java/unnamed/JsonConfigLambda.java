package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/** Json configurations (a merged Function1 on JsonBuilder); kind 3 is the capture server's: unknown keys are skipped. */
public final class JsonConfigLambda implements ElementVisitor {
    public JsonConfigLambda(byte kind) {
    }

    @Override
    public Object invoke(Object builder) {
        ((JsonBuilder) builder).setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    }
}
