/*
 * A StateSource that also offers a reset operation.
 */
package unnamed;

public interface Resettable extends StateSource {
    void reset();
}
