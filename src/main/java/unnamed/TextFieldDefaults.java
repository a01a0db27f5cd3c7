package unnamed;

/** Material3's TextFieldDefaults: the instance and its DecorationBox (library copy, not reached by the app). */
public final class TextFieldDefaults {
    public static TextFieldDefaults INSTANCE;

    public void decorationBox(String value, BinaryFunction innerTextField, boolean enabled, boolean singleLine, VisualTransformation visualTransformation, LibraryInteractionSource interactionSource,
            BinaryFunction firstSlot, BinaryFunction secondSlot, BinaryFunction thirdSlot, BinaryFunction fourthSlot, TextFieldColors colors, Object unused, LibraryComposableLambda container, TrackingComposer composer, int changed) {
        throw new UnsupportedOperationException("library internals");
    }
}
