package unnamed;

/** A time value made from epoch milliseconds, under its obfuscated name, as ActivityLauncher (unreached copy, no callers) builds it. */
public final class ys2 {
    public ys2(long epochMillis) {
    }
}
