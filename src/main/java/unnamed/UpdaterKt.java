package unnamed;

/** The cached lock icon. */
public final class UpdaterKt {
    public static CardIcon lockIcon;

}
