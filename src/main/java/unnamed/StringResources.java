/*
 * Resolves string resources during composition by handing the wrapper's underlying composer to
 * Compose's resource functions, each time with changed flags 0.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource, with and without arguments, and pluralStringResource. */
public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer.real, 0);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer.real, 0);
    }

    /**
     * count only picks the plural form. The number to show must also be in args, so a count of 3
     * needs 3 in args too.
     */
    public static String plural(int id, int count, Object[] args, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, args, composer.real, 0);
    }

}
