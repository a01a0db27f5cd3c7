package unnamed;

/** emoji2's flatbuffer MetadataList under its obfuscated name (library copy FlatBufferTable, not reached by the app). */
public final class nd1 extends zb1 {
}
