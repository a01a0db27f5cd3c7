package unnamed;

public final class DefaultTextRole extends jj0 {
    /**
     * Shared singleton built with byte 20.
     */
    public static final DefaultTextRole INSTANCE = new DefaultTextRole((byte) 20);

    public DefaultTextRole(byte b) {
        super(b);
    }
}
