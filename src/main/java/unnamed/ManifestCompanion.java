package unnamed;

/** The generated Companion of {@link CaptureManifest}. */
public final class ManifestCompanion {
    public final CaptureManifestSerializer serializer() {
        return CaptureManifestSerializer.INSTANCE;
    }
}
