package unnamed;

public final class SerializerHolder {
    /**
     * Returns the static ak2.a on every call and never creates a new instance.
     */
    public final w01 serializer() {
        return ak2.a;
    }
}
