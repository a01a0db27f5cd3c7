/*
 * Switches an Android component on or off, but only when its current state, as reported by the
 * supplied callback, differs from the wanted one. The outcome is logged under a prefixed tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.HashMap;

public abstract class PackageManagerHelper {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("PackageManagerHelper");
    public static final HashMap registry = new HashMap();

    public static final void setComponentEnabled(PackageManager packageManager, ComponentName componentName, boolean z, ComposableContent wn) {
        String state = "disabled";
        try {
            // The callback receives the PackageManager and the component and must return a Boolean
            // telling whether the component is enabled now.
            if (z != ((Boolean) wn.invoke(packageManager, componentName)).booleanValue()) {
                // 1 and 2 are the enabled and disabled states, and the final flag 1 asks that the
                // app not be killed when the setting changes.
                packageManager.setComponentEnabledSetting(componentName, z ? 1 : 2, 1);
                androidx.work.Logger logging = androidx.work.Logger.get();
                String tag = TAG;
                StringBuilder sb = new StringBuilder();
                sb.append(componentName.getClassName());
                sb.append(" ");
                if (z) {
                    state = "enabled";
                }
                sb.append(state);
                logging.debug(tag, sb.toString());
            }
        } catch (Exception e) {
            // Any Exception, from the callback or from PackageManager, is logged at debug level
            // and swallowed, so the caller gets no failure signal.
            androidx.work.Logger logging2 = androidx.work.Logger.get();
            String tag = TAG;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(componentName.getClassName());
            sb2.append(" could not be ");
            sb2.append(z ? "enabled" : state);
            logging2.debug(tag, sb2.toString(), e);
        }
    }
}
