package unnamed;

/** Compose's ValueHolder (a composition local's held value) (library copy, not reached by the app). */
public interface LocalValueHolder {
    Object readValue(PersistentCompositionLocalHashMap locals);
}
