package unnamed;

/** kotlinx-serialization's LongSerializer object under its obfuscated name (library copy ULongSerializer, not reached by the app). */
public final class ia1 {
    public static final ia1 a = new ia1();
}
