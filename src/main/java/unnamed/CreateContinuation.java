/*
 * Holds the saved state for the suspending SessionRunner.execute. The fields carry its values
 * across a suspension. On resume, invokeSuspend records the result, sets the sign bit of
 * resultState, and calls execute again with null arguments, zero and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateContinuation extends ContinuationImpl {
	public FallbackHandler fallback;
	public SessionHandle lock;
	public SessionRunner receiver;
	public SessionSource source;
	public SessionHandle target;
	public Object result;
	public int resultState;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		resultState |= Integer.MIN_VALUE;
		return SessionRunner.execute(null, null, null, null, null, 0L, this);
	}

	public CreateContinuation(Continuation continuation) {
		super(continuation);
	}
}
