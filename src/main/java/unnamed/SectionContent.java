package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

/** An item of the capture screen's review list (TaggedFunction 21): the name of a completed standpoint. */
public final class SectionContent implements Function4<Object, Object, Object, Object, Object> {
    public final List<?> list;

    public SectionContent(List<?> list, CaptureViewModel viewModel) {
        this.list = list;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        StandpointEntity stand = (StandpointEntity) list.get((Integer) index);
        UiBridgesKt.BridgeText(stand.name, null, 0L, null, 1 << 17, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
