package unnamed;

/** material3's TopAppBarState as SpacingModifier (library copy) reads it: the content offset. */
public final class TopAppBarState {
    public androidx.compose.runtime.MutableFloatState contentOffset;
}
