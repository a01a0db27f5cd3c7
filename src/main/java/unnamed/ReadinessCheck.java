package unnamed;

/** Whether what a location session needs is in place (SuspendTask kind 1 starts the updates only then). */
public interface ReadinessCheck {
    boolean isReady();
}
