package unnamed;

/** emoji2's flatbuffer MetadataItem under its obfuscated name (library copy FlatBufferTable, not reached by the app). */
public final class md1 extends zb1 {
}
