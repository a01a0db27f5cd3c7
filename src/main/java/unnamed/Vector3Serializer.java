/*
 * Converts Vector3 to and from a serial form of three required doubles named x, y and z. create
 * receives the decoded values in that order, and values returns the fields in the same order.
 */
package unnamed;

import kotlinx.serialization.internal.DoubleSerializer;

/** Serializer of {@link Vector3}: {x, y, z}, all required. */
public final class Vector3Serializer extends DtoSerializer {
    public static final Vector3Serializer INSTANCE = new Vector3Serializer();

    private Vector3Serializer() {
        super("com.bravebex.capture.sync.Pos", new String[]{"x", "y", "z"}, 0, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE);
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new Vector3(seen, (Double) v[0], (Double) v[1], (Double) v[2]);
    }

    @Override
    protected Object[] values(Object value) {
        Vector3 p = (Vector3) value;
        // The values are boxed in x, y, z order to line up with the field names given to the
        // superclass.
        return new Object[]{p.x, p.y, p.z};
    }
}
