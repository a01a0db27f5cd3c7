package unnamed;

/** The answer of a manifest PUT: {data: ManifestSyncResult}. */
public final class ManifestSyncResponse {
    public static final SyncResponseCompanion Companion = new SyncResponseCompanion();
    public final ManifestSyncResult result;

    public ManifestSyncResponse(ManifestSyncResult result) {
        this.result = result;
    }
}
