package unnamed;

/** M3 OutlinedTextField as LambdaContent's URL field calls it: value, change, modifier, label/placeholder slots, keyboard, single line, shape. */
public final class TextFields {
    public static void outlinedField(String value, DbWork onChange, Element modifier, boolean readOnly, TextStyle style, ComposableFunction label, Object leading, Object trailing,
            ComposableFunction placeholder, Object supporting, TextSpec keyboard, Object actions, boolean singleLine, int maxLines, int minLines, CornerShape shape, Object colors,
            Composer composer, int changed, int changed1, int changed2) {
        UiBridgesKt.BridgeTextField(value, onChange, modifier, style, keyboard, singleLine, shape, composer.real, 0);
    }
}
