package unnamed;

/** emoji2's metadata loader callback under its obfuscated name (library copy, not reached by the app). */
public abstract class m63 {
    public abstract void a(Throwable e);

    public abstract void b(fj result);
}
