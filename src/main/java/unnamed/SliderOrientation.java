package unnamed;

/** Compose's Orientation under the library copy SliderState's name (not reached by the app). */
public enum SliderOrientation {
    Horizontal,
    Vertical
}
