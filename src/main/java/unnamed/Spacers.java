package unnamed;

/** Spacer(modifier) under the code's names (Spacers ≡ SpacerKt ≡ ri0). */
public final class Spacers {
    public static void spacer(Composer composer, Element modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer.real, 0);
    }
}
