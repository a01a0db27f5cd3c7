package unnamed;

/** Material3's TextFieldDefaults under its obfuscated name: l the instance, i its DecorationBox (library copy, not reached by the app). */
public final class ai1 {
    public static ai1 l;

    public void i(String value, wn0 innerTextField, boolean enabled, boolean singleLine, q13 visualTransformation, lg1 interactionSource,
            wn0 firstSlot, wn0 secondSlot, wn0 thirdSlot, wn0 fourthSlot, qq2 colors, Object unused, hy container, po0 composer, int changed) {
        throw new UnsupportedOperationException("library internals");
    }
}
