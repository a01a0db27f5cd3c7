package unnamed;

/** A tag of the manifest (serial name TagDto): a photo, voice or link note at a standpoint or point. */
public final class AnnotationItem {
    public static final SerializerHolder Companion = new SerializerHolder(TagDtoSerializer.INSTANCE);
    public final String id;
    public final String type;
    public final String title;
    public final String text;
    public final String url;
    public final String standpointId;
    public final String segmentId;
    public final Vector3 ar;
    public final Vector3 space;
    public final boolean hasMedia;

    public AnnotationItem(String id, String type, String title, String text, String url, String standpointId, String segmentId, Vector3 ar, Vector3 space, boolean hasMedia) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.text = text;
        this.url = url;
        this.standpointId = standpointId;
        this.segmentId = segmentId;
        this.ar = ar;
        this.space = space;
        this.hasMedia = hasMedia;
    }

    /** Deserialization constructor: id, type, title and hasMedia (mask 519) are required; absent optional ones are null. */
    public AnnotationItem(int seen, String id, String type, String title, String text, String url, String standpointId, String segmentId, Vector3 ar, Vector3 space, boolean hasMedia) {
        this(id, type, title, text, url, standpointId, segmentId, ar, space, hasMedia);
        if ((seen & 519) != 519) CoroutineUtils.throwMissingFields(seen, 519, TagDtoSerializer.INSTANCE.getDescriptor());
    }
}
