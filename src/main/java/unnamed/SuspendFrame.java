package unnamed;

/** kotlin's BaseContinuationImpl under the code's name: completion and the step it resumes (library copy, not reached by the app). */
public abstract class SuspendFrame implements Resumable {
    public final Resumable completion;

    public SuspendFrame(Resumable completion) {
        this.completion = completion;
    }

    public abstract Object runStep(Object result);
}
