/*
 * Supplies, by kind, the list serializer that a CaptureManifest list field uses, built with
 * kotlinx-serialization's ListSerializer around each element's serializer.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The lazy child serializers of {@link CaptureManifest}'s lists: 23 segments, 24 standpoints, 25 route, 26 tags. */
public final class LazyFactory implements Factory {
    private final byte kind;

    public LazyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 23:
                return BuiltinSerializersKt.ListSerializer(ChartItem.Serializer.INSTANCE);
            case 24:
                return BuiltinSerializersKt.ListSerializer(Feature.Serializer.INSTANCE);
            case 25:
                return BuiltinSerializersKt.ListSerializer(Link.Serializer.INSTANCE);
            // Any kind other than 23, 24 or 25 lands here, so 26 and every unexpected value get
            // the tag list serializer.
            default:
                return BuiltinSerializersKt.ListSerializer(TagDtoSerializer.INSTANCE);
        }
    }
}
