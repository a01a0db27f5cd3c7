package unnamed;

/** A pair of values (kotlin Pair) under the code's name. */
public class Point {
    public final Object first;
    public final Object second;

    public Point(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
