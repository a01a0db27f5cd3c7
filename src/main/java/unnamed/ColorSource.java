package unnamed;

/** Compose's TextForegroundStyle as BottomSheetContent's copy of the text-style lerp reads it: its color (library copy, not reached by the app). */
public interface ColorSource {
    long color();
}
