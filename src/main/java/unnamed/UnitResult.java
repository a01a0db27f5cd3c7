package unnamed;

/** kotlin.Unit under another name: see {@link Unit}. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = Unit.INSTANCE;
}
