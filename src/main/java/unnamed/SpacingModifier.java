package unnamed;

import kotlin.coroutines.Continuation;

public final class SpacingModifier implements NestedScrollConnection {
    public final PinnedScrollBehavior state;

    public SpacingModifier(PinnedScrollBehavior state) {
        this.state = state;
    }

    /**
     * A positive VelocityHelpers.getY value of j2 resets the offset to 0 before the default handling runs.
     */
    @Override
    public final Object onPostFling(long j, long j2, Continuation continuation) {
        float velocityY = VelocityHelpers.getY(j2);
        if (velocityY > 0.0f) {
            this.state.state.contentOffset.setFloatValue(0.0f);
        }
        return NestedScrollConnection.super.onPostFling(j, j2, continuation);
    }

    @Override
    public final long onPostScroll(long j, long j2, int i) {
        PinnedScrollBehavior state = this.state;
        // Nothing is consumed either way. The offset only tracks the low 32 bits of j, read as a
        // float, while state.canScroll is true.
        if (!((Boolean) state.canScroll.call()).booleanValue()) {
            return 0L;
        }
        TopAppBarState offsetState = state.state;
        float offset = offsetState.contentOffset.getFloatValue() + Float.intBitsToFloat((int) (j & 4294967295L));
        offsetState.contentOffset.setFloatValue(offset);
        return 0L;
    }
}
