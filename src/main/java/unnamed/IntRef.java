package unnamed;

/** kotlin's Ref.IntRef and its element (library copy BoxMeasurePolicy, not reached by the app). */
public final class IntRef {
    public int element;
}
