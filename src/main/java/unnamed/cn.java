package unnamed;

/** kotlinx.coroutines' BufferedChannelKt under its obfuscated name; a is its NULL_SEGMENT (library copy CreateSegmentFunction, not reached by the app). */
public final class cn {
    public static ku a;
}
