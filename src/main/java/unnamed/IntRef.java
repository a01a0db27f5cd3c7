package unnamed;

/** kotlin's Ref.IntRef; f its element (library copy BoxMeasurePolicy, not reached by the app). */
public final class IntRef {
    public int element;
}
