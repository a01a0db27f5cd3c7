/*
 * Emits a Compose Spacer sized by the given modifier.
 */
package unnamed;

/** Spacer(modifier). */
public final class Spacers {
    public static void spacer(Composer composer, Element modifier) {
        // The code's Composer is unwrapped to the real Compose composer.
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer.real, 0);
    }
}
