package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

/** The launcher ActivityLauncher (unreached copy, no callers) hands its values to. */
public abstract class ActivityLaunchHandler {
    public abstract void launch(Context context, ResolveInfo resolveInfo, Boolean flag, String label, EpochTimestamp instant);
}
