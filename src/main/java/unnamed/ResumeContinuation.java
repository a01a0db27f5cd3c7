package unnamed;

public final class ResumeContinuation extends SuspendFrame {
    public StateHolder state;
    public ScopeOwner owner;
    public Object result;
    public int label;

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // The sign bit flags that this frame is being resumed, while the lower bits keep the state
        // index.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.resumeBody(null, null, this);
    }

    public ResumeContinuation(Resumable continuation) {
        super(continuation);
    }
}
