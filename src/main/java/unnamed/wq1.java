package unnamed;

/** kotlin.Pair under its obfuscated name (the same pair as Point). */
public final class wq1 extends Point {
    public wq1(Object first, Object second) {
        super(first, second);
    }
}
