package unnamed;

/** The cached storage icon. */
public final class ComposeStrings {
    public static CardIcon storageIcon;

}
