package unnamed;

/** The answer of a manifest PUT: {data: ManifestSyncResult}. */
public final class ManifestSyncResponse {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public final ManifestSyncResult result;

    public ManifestSyncResponse(ManifestSyncResult result) {
        this.result = result;
    }
}
