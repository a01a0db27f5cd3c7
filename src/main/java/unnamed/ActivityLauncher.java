package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class ActivityLauncher implements ElementVisitor {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final String label;
    public final long timestamp;

    public ActivityLauncher(Context context, ResolveInfo resolveInfo, boolean flag, String label, long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = flag;
        this.label = label;
        this.timestamp = timestamp;
    }

    /**
     * Passes the stored context, resolveInfo, flag, label and timestamp to launcher.launch. The
     * timestamp is wrapped in EpochTimestamp.
     */
    @Override
    public final Object invoke(Object obj) {
        CloseableResource resource = (CloseableResource) obj;

        ActivityLaunchHandler launcher = ModifierKt.activityLaunchHandler;
        Context context = this.context;
        ResolveInfo resolveInfo = this.resolveInfo;
        Boolean flag = this.flag;
        String label = this.label;
        long epochMillis = this.timestamp;

        EpochTimestamp instant = new EpochTimestamp(epochMillis);
        launcher.launch(context, resolveInfo, flag, label, instant);

        // The resource is closed only after launch returns. If launch throws, the close is skipped.
        resource.close();
        return Unit.INSTANCE;
    }
}
