/*
 * Layout child contract: intrinsic width queries, measurement from long-encoded constraints, and
 * parent data.
 */
package unnamed;

public interface Measurable {
    int minIntrinsicWidth(int size);

    int maxIntrinsicWidth(int size);

    int d0(int size);

    Placeable measure(long constraints);

    int f(int size);

    Object getParentData();
}
