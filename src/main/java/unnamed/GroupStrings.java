package unnamed;

/** A string resource read inside its own replace group (key): CanvasRestorer.groupString. */
public final class GroupStrings {
    public static String groupedString(Composer composer, int key, int id, Composer sameComposer, boolean node) {
        return CanvasRestorer.groupString(composer, key, id, sameComposer, node);
    }
}
