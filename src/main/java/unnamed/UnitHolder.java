package unnamed;

/** kotlin.Unit: see {@link Unit}. */
public final class UnitHolder {
    public static final kotlin.Unit a = Unit.INSTANCE;
}
