package unnamed;

/** emoji2's metadata repository and its metadata list (library copy, not reached by the app). */
public class MetadataRepo {
    public MetadataList metadataList;
}
