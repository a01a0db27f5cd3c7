package unnamed;

/** A time value made from epoch milliseconds, as ActivityLauncher (unreached copy, no callers) builds it. */
public final class EpochTimestamp {
    public EpochTimestamp(long epochMillis) {
    }
}
