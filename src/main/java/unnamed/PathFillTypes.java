/*
 * Names the integer value used for the non-zero path fill rule.
 */
package unnamed;

/** PathFillType.NonZero's value. */
public final class PathFillTypes {
    public static final int NON_ZERO = 0;
}
