package unnamed;

/** The text widget kind of a text classification session: an edit text or a text view. */
public enum TextWidgetType {
    EDIT_TEXT,
    TEXT_VIEW
}
