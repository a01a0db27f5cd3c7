/*
 * Builds persistent entries for a key, with a kind byte choosing between a defaulted entry and a
 * plain one.
 */
package unnamed;

public final class ValueFactory extends PersistentKey {
    public final byte kind;

    public ValueFactory(Factory key, byte kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public final PersistentEntry create(Object obj) {
        // Kind 0 adds ValueFactoryDefaults.DEFAULT and a true flag; any other kind passes null and
        // false. Both record whether obj is null.
        switch (kind) {
            case 0:
                PersistentEntry entry = new PersistentEntry(this, obj, obj == null, ValueFactoryDefaults.DEFAULT, null, true);
                return entry;
            default:
                return new PersistentEntry(this, obj, obj == null, null, null, false);
        }
    }
}
