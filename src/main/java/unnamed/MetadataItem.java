package unnamed;

/** emoji2's flatbuffer MetadataItem (library copy FlatBufferTable, not reached by the app). */
public final class MetadataItem extends FlatBufferTableBase {
}
