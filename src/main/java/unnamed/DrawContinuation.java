/*
 * Continuation frame for ChartRenderer.render: its public fields are slots render can fill and
 * read across suspension, and runStep stores the resumed result, sets the sign bit of label,
 * re-enters render with this frame and then reports COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DrawContinuation extends SuspendFrame {
    public ChartRenderer chart;
    public ChartCache state;
    public ChartData model;
    public ChartContext context;
    public Object result;
    public int label;
    public final ChartRenderer owner;

    public DrawContinuation(ChartRenderer owner, Resumable continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object runStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ChartRenderer.render(this.owner, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
