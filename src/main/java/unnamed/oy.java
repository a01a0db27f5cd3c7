package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

/** The launcher ActivityLauncher (unreached copy, no callers) hands its values to, under its obfuscated name. */
public abstract class oy {
    public abstract void l(Context context, ResolveInfo resolveInfo, Boolean flag, String label, ys2 instant);
}
