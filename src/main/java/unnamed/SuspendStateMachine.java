/*
 * Saved state for SuspendTarget.await. On resume it stores the result, sets the sign bit of
 * resultState, and calls owner.await(false, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
  public boolean started;
  public Object result;
  public int resultState;
  public final SuspendTarget owner;

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.resultState |= Integer.MIN_VALUE;
    return this.owner.await(false, this);
  }

  public SuspendStateMachine(SuspendTarget target, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.owner = target;
  }
}
