package unnamed;

/** material3's TopAppBarState as SpacingModifier (library copy) reads it: b the content offset. */
public final class uu2 {
    public androidx.compose.runtime.MutableFloatState b;
}
