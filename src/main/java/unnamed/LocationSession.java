package unnamed;

/** A session of location updates as SuspendTask kind 1 starts it: its listener's start. */
public abstract class LocationSession {
    public Listener locationListener;

    public interface Listener {
        void start();
    }
}
