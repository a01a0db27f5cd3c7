package unnamed;

/** kotlinx JobSupport.Finishing under its obfuscated name: c = rootCause (library copy, not reached by the app). */
public abstract class dz0 {
    public abstract Throwable c();
}
