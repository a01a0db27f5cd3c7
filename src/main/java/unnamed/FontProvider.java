package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.List;

/** androidx.core's FontProvider (getFontFamilyResult) (library copy, not reached by the app). */
public final class FontProvider {
    public static FlaggedValue getFontFamilyResult(Context context, List requests) throws PackageManager.NameNotFoundException {
        throw new UnsupportedOperationException("library internals");
    }
}
