/*
 * Wraps Compose's snapshotFlow in the code's EventStream type.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** Compose's snapshotFlow under the code's name. */
public final class SnapshotUtils {
    public static EventStream snapshotFlow(Function0<Object> block) {
        // The flow emits block's result again when the snapshot state it reads changes.
        return new EventStream(SnapshotStateKt.snapshotFlow(block));
    }
}
