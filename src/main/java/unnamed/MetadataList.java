package unnamed;

/** emoji2's flatbuffer MetadataList (library copy FlatBufferTable, not reached by the app). */
public final class MetadataList extends FlatBufferTableBase {
}
