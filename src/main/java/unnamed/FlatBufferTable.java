/*
 * Reads one entry of a flatbuffer-layout metadata table held by a MetadataRepo. getTableAccessor
 * finds the table at index position in a vector of the root metadata list and points a per-thread
 * accessor at it. codepointAt and toString read fields through that accessor. The accessor is
 * shared per thread and moved on every call, so a result from getTableAccessor holds only until
 * the next call on the same thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatBufferTable {
    public static final ThreadLocal threadCache = new ThreadLocal();
    public final MetadataRepo buffer;
    public final int position;
    public volatile int cachedOffset = 0;

    public FlatBufferTable(MetadataRepo buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public final int codepointAt(int index) {
        FlatBufferTableBase table = getTableAccessor();
        // Field slot 16 holds an offset to an int vector. A 0 offset means the field is absent,
        // and the code point reads as 0.
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer bb = (ByteBuffer) table.byteBuffer;
            int vecPos = offset + table.tablePosition;
            // The vector is reached by relative offset, and its first 4 bytes hold its length,
            // hence the +4. For example, vecPos 100 holding 20 gives vecStart 120, and index 2
            // reads at 120+4+8 = 132. index is not checked against the length.
            int vecStart = bb.getInt(vecPos) + vecPos;
            int elementPos = vecStart + 4 + (index * 4);
            return bb.getInt(elementPos);
        } else {
            return 0;
        }
    }

    public final MetadataItem getTableAccessor() {
        ThreadLocal threadLocal = threadCache;
        // One accessor is reused per thread, so threads do not overwrite each other's position.
        MetadataItem table = (MetadataItem) threadLocal.get();
        if (table == null) {
            table = new MetadataItem();
            threadLocal.set(table);
        }
        MetadataList metadataList = (MetadataList) this.buffer.metadataList;
        // Slot 6 is a vector of table offsets. When it is absent, the accessor keeps whatever
        // position the previous call on this thread left.
        int offset = metadataList.fieldOffset(6);
        if (offset != 0) {
            int pos = offset + metadataList.tablePosition;
            int vecStart = ((ByteBuffer) metadataList.byteBuffer).getInt(pos) + pos + 4;
            int elementPos = vecStart + (this.position * 4);
            // Each element is an offset relative to its own position. For example, an element at
            // 200 holding 40 locates the table at 240.
            int tablePos = ((ByteBuffer) metadataList.byteBuffer).getInt(elementPos) + elementPos;
            ByteBuffer bb = (ByteBuffer) metadataList.byteBuffer;
            table.byteBuffer = bb;
            if (bb != null) {
                table.tablePosition = tablePos;
                // The table begins with a signed offset back to its vtable; the vtable's first
                // short is its size.
                table.vtableStart = tablePos - bb.getInt(tablePos);
                table.vtableSize = ((ByteBuffer) table.byteBuffer).getShort(table.vtableStart);
            } else {
                table.tablePosition = 0;
                table.vtableStart = 0;
                table.vtableSize = 0;
            }
        }
        return table;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatBufferTableBase table = getTableAccessor();
        // Slot 4 holds the id, printed in hex; a missing field prints 0.
        int offset = table.fieldOffset(4);
        int idValue = offset != 0 ? ((ByteBuffer) table.byteBuffer).getInt(offset + table.tablePosition) : 0;
        sb.append(Integer.toHexString(idValue));
        sb.append(", codepoints:");

        FlatBufferTableBase tableAccessor = getTableAccessor();
        int vecOffset = tableAccessor.fieldOffset(16);
        int length = 0;
        if (vecOffset != 0) {
            int pos = vecOffset + tableAccessor.tablePosition;
            int vecStart = ((ByteBuffer) tableAccessor.byteBuffer).getInt(pos) + pos;
            // The vector's length is the int stored at its start.
            length = ((ByteBuffer) tableAccessor.byteBuffer).getInt(vecStart);
        }

        // Each codepointAt call moves the shared accessor again; it lands on the same table, so
        // the loop reads consistent data.
        for (int i = 0; i < length; i++) {
            sb.append(Integer.toHexString(codepointAt(i)));
            sb.append(" ");
        }

        return sb.toString();
    }
}
