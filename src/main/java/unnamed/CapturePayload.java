package unnamed;

/** What SuspendTask kind 3 saves: the bytes of a capture and an optional attachment whose content is a byte array. */
public final class CapturePayload {
    public final byte[] bytes;
    public final Attachment attachment;

    public CapturePayload(byte[] bytes, Attachment attachment) {
        this.bytes = bytes;
        this.attachment = attachment;
    }

    /** An attachment saved next to the capture. */
    public static final class Attachment {
        public final Object content;

        public Attachment(Object content) {
            this.content = content;
        }
    }
}
