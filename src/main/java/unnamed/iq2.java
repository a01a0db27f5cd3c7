package unnamed;

/** A closeable resource under its obfuscated name, as ActivityLauncher (unreached copy, no callers) closes it. */
public interface iq2 {
    void close();
}
