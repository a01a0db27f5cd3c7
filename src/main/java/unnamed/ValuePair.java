package unnamed;

/** kotlin.Pair (the same pair as Point). */
public final class ValuePair extends Point {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
