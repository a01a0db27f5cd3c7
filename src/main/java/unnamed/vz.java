package unnamed;

/** A library result pair under its obfuscated name: a flag and a value (library copies ht1 and TypefaceLoader, not reached by the app). */
public final class vz {
    public boolean a;
    public Object b;
}
