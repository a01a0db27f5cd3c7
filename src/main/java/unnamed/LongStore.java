/*
 * Value subtype carrying one mutable long, read and written directly.
 */
package unnamed;

public final class LongStore extends Value {
    public long value;
}
