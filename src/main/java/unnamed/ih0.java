package unnamed;

/** Library helpers under their obfuscated name: B is Room's getColumnIndexOrThrow. */
public final class ih0 {
    public static int B(SqlStatement statement, String name) {
        return CursorUtil.getColumnIndexOrThrow(statement, name);
    }
}
