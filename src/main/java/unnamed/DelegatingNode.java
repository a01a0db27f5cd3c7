package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class DelegatingNode extends zt {
    public final ui0 delegate;

    public DelegatingNode(ui0 delegate, q30 context, int capacity, wm strategy) {
        super(context, capacity, strategy);
        this.delegate = delegate;
    }

    /**
     * g == -3 enables the shortcut paths below. Any other value delegates to the base collect.
     */
    @Override
    public final Object a(vi0 collector, u20 continuation) {
        int i = this.g;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (i != -3) {
            Object result = super.a(collector, continuation);
            if (result == coroutineSingletons) {
                return result;
            }
            return Unit.a;
        }
        q30 collectContext = continuation.e();
        Boolean bool = Boolean.FALSE;
        q30 flowContext = this.f;
        nz foldOperation = new nz((byte) 4);
        q30 newContext;
        // The fold result over flowContext decides whether z5.T merges the contexts or a plain n()
        // combine is used.
        if (((Boolean) flowContext.u(foldOperation, bool)).booleanValue()) {
            newContext = z5.T(collectContext, flowContext, false);
        } else {
            newContext = collectContext.n(flowContext);
        }
        // If the merged context equals the collector's context, the delegate is collected directly
        // with no extra step.
        if (ObjectsKt.l(newContext, collectContext)) {
            Object result = collectInto(collector, continuation);
            if (result == coroutineSingletons) {
                return result;
            }
            return Unit.a;
        }
        g2 themeTokens = g2.L;
        // With the same L element in both contexts, the collector is wrapped in y3 unless it is
        // already ia2 or nl1, then runs under newContext.
        if (ObjectsKt.l(newContext.r(themeTokens), collectContext.r(themeTokens))) {
            q30 currentContext = continuation.e();
            if (!(collector instanceof ia2) && !(collector instanceof nl1)) {
                collector = new y3(collector, currentContext);
            }
            g block = new g(this, null, (byte) 13);
            Object result = ColorsKt.E(newContext, collector, il.I(newContext), block, continuation);
            if (result == coroutineSingletons) {
                return result;
            }
            return Unit.a;
        }
        // Otherwise the base class handles the context switch.
        Object result = super.a(collector, continuation);
        if (result == coroutineSingletons) {
            return result;
        }
        return Unit.a;
    }

    @Override
    public final Object d(hy1 scope, u20 continuation) {
        // Wraps the scope in ia2 so the delegate emits straight into it.
        Object result = collectInto(new ia2(scope), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }

    /**
     * This is the single place the delegate is collected. Subclasses may override it.
     */
    public Object collectInto(vi0 collector, u20 continuation) {
        Object result = this.delegate.a(collector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }

    @Override
    public final String toString() {
        return this.delegate + " -> " + super.toString();
    }
}
