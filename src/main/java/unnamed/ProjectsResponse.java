/*
 * Holds the decoded project list, along with the serializer holder and the lazily built
 * list-element serializer that the serialization code looks up.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The answer of GET capture/projects: {data: [ProjectItem]}. */
public final class ProjectsResponse {
    public static final SerializerHolder Companion = new SerializerHolder(ProjectsResponseSerializer.INSTANCE);
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new SerializerWrapper(ProjectItemSerializer.INSTANCE))};
    public final List<ProjectItem> data;

    public ProjectsResponse(int seen, List data) {
        // Bit 0 of seen set means data was read; otherwise throwMissingFields is called with the
        // expected mask 1.
        if ((seen & 1) == 0) CoroutineUtils.throwMissingFields(seen, 1, ProjectsResponseSerializer.INSTANCE.serialDescriptor());
        this.data = data;
    }
}
