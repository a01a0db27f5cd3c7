package unnamed;

/** stringResource under the settings screen's name. */
public final class RoomKt {
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
