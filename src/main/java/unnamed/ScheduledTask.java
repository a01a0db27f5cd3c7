package unnamed;

/** A cancellable task of the merged library lambdas (not reached by the app). */
public class ScheduledTask implements Scheduled {
    public boolean active;
}
