/*
 * A channel flow that wraps another flow and forwards collection to it. With capacity -3, collect
 * merges the caller's context with this flow's context. If the merged context equals the caller's,
 * it collects the delegate in place. If only non-interceptor elements differ, it switches context
 * without dispatching. Otherwise, and for every other capacity, it uses the channel-based base
 * collect. collectTo and the in-place path both end in collectInto, which is not final.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingNode extends ChannelFlow {
    public final CollectableFlow delegate;

    public DelegatingNode(CollectableFlow delegate, MergedCoroutineContext context, int capacity, BufferOverflow strategy) {
        super(context, capacity, strategy);
        this.delegate = delegate;
    }

    /**
     * capacity == -3 enables the shortcut paths below. Any other value delegates to the base collect.
     */
    @Override
    public final Object collect(FlowCollector collector, AnyContinuation continuation) {
        int i = this.capacity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (i != -3) {
            Object result = super.collect(collector, continuation);
            // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
            // result is replaced by Unit.
            if (result == coroutineSingletons) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // The caller's context, read from the continuation and compared against the merged result
        // below.
        MergedCoroutineContext collectContext = continuation.mergedContext();
        Boolean bool = Boolean.FALSE;
        MergedCoroutineContext flowContext = this.context;
        ContextFoldLambda foldOperation = new ContextFoldLambda((byte) 4);
        MergedCoroutineContext newContext;
        // The fold result over flowContext decides whether CoroutineContextKt.foldCopies merges the contexts or a plain plus()
        // combine is used.
        if (((Boolean) flowContext.fold(foldOperation, bool)).booleanValue()) {
            newContext = CoroutineContextKt.foldCopies(collectContext, flowContext, false);
        } else {
            newContext = collectContext.plus(flowContext);
        }
        // Equal contexts mean this flow adds nothing to the caller's context, so the delegate is
        // collected directly with no channel or context switch.
        if (Intrinsics.areEqual(newContext, collectContext)) {
            Object result = collectInto(collector, continuation);
            if (result == coroutineSingletons) {
                return result;
            }
            return Unit.INSTANCE;
        }
        ComposeUiNodeSetters interceptorKey = ComposeUiNodeSetters.continuationInterceptorKey;
        // With the same continuationInterceptorKey element in both contexts, the collector is wrapped in UndispatchedContextCollector unless it is
        // already SendingCollector or NopCollector, then runs under newContext.
        if (Intrinsics.areEqual(newContext.get(interceptorKey), collectContext.get(interceptorKey))) {
            MergedCoroutineContext currentContext = continuation.mergedContext();
            if (!(collector instanceof SendingCollector) && !(collector instanceof NopCollector)) {
                collector = new UndispatchedContextCollector(collector, currentContext);
            }
            FlowBlockLambda block = new FlowBlockLambda(this, null, (byte) 13);
            // Runs the block under newContext with newContext's thread context elements. The
            // collector wrapper holds the caller's context from before the switch.
            Object result = ColorsKt.withContextUndispatched(newContext, collector, ThreadContextKt.threadContextElements(newContext), block, continuation);
            if (result == coroutineSingletons) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // Different interceptors mean a dispatcher change, so collection falls back to the
        // channel-based base path.
        Object result = super.collect(collector, continuation);
        if (result == coroutineSingletons) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(ProducerScope scope, AnyContinuation continuation) {
        // Wraps the scope in SendingCollector so the delegate emits straight into it.
        Object result = collectInto(new SendingCollector(scope), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Subclasses may override this to change how the delegate is collected; this version forwards
     * straight to delegate.collect.
     */
    public Object collectInto(FlowCollector collector, AnyContinuation continuation) {
        Object result = this.delegate.collect(collector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // For example, a delegate whose string is "src" gives "src -> " followed by the base
        // toString.
        return this.delegate + " -> " + super.toString();
    }
}
