/*
 * One comparator serves three orderings, picked by the kind byte at construction; each kind casts
 * both items to one specific record type.
 */
package unnamed;

import java.util.Comparator;

/** ChartMapper's orders: 9 segments by index, 10 standpoints by sequence, 11 walls largest first. */
public final class RecordComparator implements Comparator<Object> {
    private final byte kind;

    public RecordComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 9:
                return Integer.compare(((ChartRecord) a).index, ((ChartRecord) b).index);
            case 10:
                return Integer.compare(((StandpointEntity) a).sequence, ((StandpointEntity) b).sequence);
            default:
                // Any kind other than 9 or 10 lands here; b is compared before a, so larger sizes
                // sort first, e.g. sizes 3.0 and 5.0 order as 5.0, 3.0.
                return Double.compare(((PlacedLabel) b).size, ((PlacedLabel) a).size);
        }
    }
}
