package unnamed;

/** A string resource read inside its own replace group (key). */
public final class GroupStrings {
    public static String groupedString(Composer composer, int key, int id, Composer sameComposer, boolean node) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        composer.endGroup(node);
        return text;
    }
}
