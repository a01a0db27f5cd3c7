package unnamed;

/** kotlinx.serialization JsonBuilder flags as the merged library lambdas name them (not reached by the app). */
public final class MutableFlags {
    public boolean pending, ready, done;
}
