package unnamed;

/** Compose's ValueHolder (a composition local's held value) under its obfuscated name (library copy, not reached by the app). */
public interface mz2 {
    Object a(ht1 locals);
}
