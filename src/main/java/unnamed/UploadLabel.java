package unnamed;

import kotlin.Unit;

public final class UploadLabel implements BinaryFunction {
    public final int $label;

    public UploadLabel(int label) {
        this.$label = label;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        TrackingComposer composer = (TrackingComposer) composerArg;
        int intValue = (Integer) changedArg;
        // The test is false only when bit 0 is clear and bit 1 is set, for example changed = 2. In
        // that case only skipToEnd() runs.
        if (composer.shouldExecuteTracked(intValue & 1, (intValue & 0x3) != 2)) {
            TextKt.Text(StringResources.stringResource(this.$label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
