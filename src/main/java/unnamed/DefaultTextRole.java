/*
 * Provides one shared INSTANCE whose byte argument goes straight to MergedLambdaBase.
 */
package unnamed;

public final class DefaultTextRole extends MergedLambdaBase {
    public static final DefaultTextRole INSTANCE = new DefaultTextRole((byte) 20);

    public DefaultTextRole(byte b) {
        super(b);
    }
}
