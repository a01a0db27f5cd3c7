package unnamed;

/** Compose's PinnableContainer pin handle under its obfuscated name: a pins, b releases (library copy, not reached by the app). */
public interface l41 {
    void a();

    void b();
}
