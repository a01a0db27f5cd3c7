/*
 * Turns a ProjectInfo to and from its five serialized elements. DtoSerializer gets the names and
 * per-element serializers in one fixed order; create builds the object from the decoded values
 * array, and values flattens one back out in that same order.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of {@link ProjectInfo}: {id, name, createdAt?, total?, size?}. */
public final class ProjectInfoSerializer extends DtoSerializer {
    public static final ProjectInfoSerializer INSTANCE = new ProjectInfoSerializer();

    private ProjectInfoSerializer() {
        super("com.bravebex.capture.sync.AuthApi.ProjectInfo", new String[]{"id", "name", "createdAt", "total", "size"}, 28,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, ObjectsKt.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, LongSerializer.INSTANCE);
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // A missing total or size arrives as null and becomes 0, while a missing createdAt stays
        // null.
        return new ProjectInfo((String) v[0], (String) v[1], (String) v[2], v[3] == null ? 0 : (Integer) v[3], v[4] == null ? 0L : (Long) v[4]);
    }

    @Override
    protected Object[] values(Object value) {
        ProjectInfo p = (ProjectInfo) value;
        return new Object[]{p.id, p.name, p.createdAt, p.total, p.size};
    }
}
