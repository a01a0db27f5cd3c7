package unnamed;

/** kotlinx-serialization's LongSerializer object (library copy ULongSerializer, not reached by the app). */
public final class LongSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
}
