package unnamed;

/** A library result pair: a flag and a value (library copies PersistentCompositionLocalHashMap and TypefaceLoader, not reached by the app). */
public final class FlaggedValue {
    public boolean flag;
    public Object value;
}
