package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the code's name; implementations name its method invoke, execute, visit or draw. */
public interface ElementVisitor extends Function1<Object, Object> {
    default Object execute(Object value) {
        return visit(value);
    }

    default Object visit(Object value) {
        return draw(value);
    }

    default Object draw(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return execute(value);
    }
}
