package unnamed;

/** kotlin.Unit under the name the code uses: every field is the one real Unit value. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = INSTANCE;
    public static final kotlin.Unit instance = INSTANCE;
}
