package unnamed;

/** The other NavType subclass that tj1 (library copy) builds: the same declaration as {@link rk}. */
public final class sk extends rk {
    public sk(byte kind, boolean nullable) {
        super(kind, nullable);
    }
}
