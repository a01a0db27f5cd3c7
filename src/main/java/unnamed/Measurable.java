package unnamed;

public interface Measurable {
    int U(int size);

    int b0(int size);

    int d0(int size);

    /**
     * Constraints are passed as a single long.
     */
    Placeable e(long constraints);

    int f(int size);

    Object k();
}
