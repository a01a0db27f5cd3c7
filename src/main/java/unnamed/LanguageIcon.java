package unnamed;

/** The cached Outlined.Language icon. */
public final class LanguageIcon {
    public static CardIcon cached;
}
