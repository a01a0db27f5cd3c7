package unnamed;

/** An empty request body without a content type. */
public final class EmptyRequestBody extends OffsetBody {
    public EmptyRequestBody() {
        super(null, 0, new byte[0]);
    }
}
