/*
 * Holds one shared DefaultConfig, created once when the class initializes.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final DefaultConfig INSTANCE = new DefaultConfig((byte) 9);
}
