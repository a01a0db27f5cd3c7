package unnamed;

/** Holds the marker that Composer.rememberedValue returns for an empty slot (the real Composer.Empty). */
public final class EmptyMarker {
    public static final EmptySentinel value = new EmptySentinel();
    public static final EmptySentinel VALUE = value;
}
