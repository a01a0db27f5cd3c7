package unnamed;

/** Spacer(modifier) under the code's names (Spacers ≡ SpacerKt ≡ SpacerNodeHelpers). */
public final class Spacers {
    public static void spacer(Composer composer, Element modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer.real, 0);
    }
}
