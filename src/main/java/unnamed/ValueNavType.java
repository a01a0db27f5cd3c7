package unnamed;

/** The other NavType subclass that NavTypeBase (library copy) builds: the same declaration as {@link ArrayNavType}. */
public final class ValueNavType extends ArrayNavType {
    public ValueNavType(byte kind, boolean nullable) {
        super(kind, nullable);
    }
}
