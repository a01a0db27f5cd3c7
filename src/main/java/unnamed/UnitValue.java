package unnamed;

/** kotlin.Unit under another name: see {@link Unit}. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = Unit.INSTANCE;
}
