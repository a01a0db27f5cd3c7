package unnamed;

/** A pair of values (kotlin Pair) under the code's name. */
public class Point {
    public final Object first;
    public final Object second;
    /** The same values as the mini-map reads them. */
    public final Object x;
    public final Object y;

    public Point(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.x = first;
        this.y = second;
    }
}
