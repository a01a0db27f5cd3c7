package unnamed;

import java.nio.ByteBuffer;

/**
 * emoji2's flatbuffer Table: i the buffer, f the table position, g the
 * vtable start, h the vtable size, a the field offset (library copy FlatBufferTable, not reached by the app).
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
