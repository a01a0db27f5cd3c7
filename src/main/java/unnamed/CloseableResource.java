package unnamed;

/** A closeable resource, as ActivityLauncher (unreached copy, no callers) closes it. */
public interface CloseableResource {
    void close();
}
