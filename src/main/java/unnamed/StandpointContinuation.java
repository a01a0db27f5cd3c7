package unnamed;

/** Suspension state of the repository's standpoint call. */
public final class StandpointContinuation extends v20 {
    public Object result;
    public int label;
    public StandpointEntity standpoint;
    public int savedInt;
    public final CaptureRepository repository;

    public StandpointContinuation(CaptureRepository captureRepository, v20 continuation) {
        super(continuation);
        this.repository = captureRepository;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on each resume while keeping its lower bits, then re-enters
        // handleStandpoint with this.
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleStandpoint(null, this);
    }
}
