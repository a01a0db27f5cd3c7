/*
 * Serves the response serializer by returning the shared ResponseObjectSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SyncResponseCompanion {
    public final KSerializer serializer() {
        return ResponseObjectSerializer.INSTANCE;
    }
}
