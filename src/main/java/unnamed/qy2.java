package unnamed;

/** kotlin.Unit under its obfuscated name: see {@link Unit}. */
public final class qy2 {
    public static final kotlin.Unit a = Unit.INSTANCE;
}
