/*
 * Maps a ManifestSyncResponse to and from its single data element, which ManifestSyncResult's
 * serializer handles; create and values move that one value through slot 0 of the values array.
 */
package unnamed;

/** Serializer of {@link ManifestSyncResponse}: {data}. */
public final class ResponseObjectSerializer extends DtoSerializer {
    public static final ResponseObjectSerializer INSTANCE = new ResponseObjectSerializer();

    private ResponseObjectSerializer() {
        super("com.bravebex.capture.sync.ManifestSyncResponse", new String[]{"data"}, 0, ManifestSyncResult.SERIALIZER);
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new ManifestSyncResponse((ManifestSyncResult) v[0]);
    }

    @Override
    protected Object[] values(Object value) {
        return new Object[]{((ManifestSyncResponse) value).result};
    }
}
