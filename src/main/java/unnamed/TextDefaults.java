package unnamed;

/** The text styles of the add-tag form's fields. */
public final class TextDefaults {
    public static final TextStyle body = new TextStyle(androidx.compose.ui.text.TextStyle.Companion.getDefault());
    public static final TextStyle label = body;
    public static final TextStyle caption = body;
}
