package unnamed;

/** The photo count of the stats row. */
public final class PhotoStats {
    public final int count;

    public PhotoStats(int count) {
        this.count = count;
    }
}
