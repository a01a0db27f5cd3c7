package unnamed;

import kotlinx.serialization.KSerializer;

/** The generated Companion of a serializable DTO. */
public final class SerializerHolder {
    private final KSerializer serializer;

    public SerializerHolder(KSerializer serializer) {
        this.serializer = serializer;
    }

    /**
     * Returns the same shared serializer instance on every call.
     */
    public final KSerializer serializer() {
        return serializer;
    }
}
