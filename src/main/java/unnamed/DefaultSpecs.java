package unnamed;

/**
 * Shared spec instances are created once, when the class loads.
 */
public abstract class DefaultSpecs {

    public static final ValueFactory floatSpec;
    public static final CompositionLocalDefault intSpec;

    static {
        ComposableFactory factory = new ComposableFactory((byte) 2);
        floatSpec = new ValueFactory(factory, (byte) 1);
        intSpec = new CompositionLocalDefault((byte) 1);
    }
}
