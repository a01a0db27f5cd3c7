package unnamed;

import java.nio.ByteBuffer;

/**
 * emoji2's flatbuffer Table: the buffer, the table position, the
 * vtable start, the vtable size, the field offset (library copy FlatBufferTable, not reached by the app).
 */
public abstract class FlatBufferTableBase {
    public ByteBuffer byteBuffer;
    public int tablePosition;
    public int vtableStart;
    public int vtableSize;

    public int fieldOffset(int vtableOffset) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
