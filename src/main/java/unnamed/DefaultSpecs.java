/*
 * Creates two shared static values once, at class load: a ValueFactory that wraps a
 * ComposableFactory, and a CompositionLocalDefault.
 */
package unnamed;

public abstract class DefaultSpecs {

    public static final ValueFactory compositionLocal;
    public static final CompositionLocalDefault compositionLocalDefault;

    static {
        ComposableFactory factory = new ComposableFactory((byte) 2);
        compositionLocal = new ValueFactory(factory, (byte) 1);
        compositionLocalDefault = new CompositionLocalDefault((byte) 1);
    }
}
