package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx CancellableContinuationImpl under its obfuscated name: B = nameString, t = getContinuationCancellationCause (library copy, not reached by the app). */
public abstract class dp {
    public dp(int resumeMode, Continuation<?> delegate) {
    }

    public abstract String B();

    public abstract Throwable t(ez0 parent);
}
