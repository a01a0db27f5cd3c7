/*
 * Adapts a three-argument callback into a text field decoration. call receives the inner content
 * lambda, the composer and an int of change flags. It fills in the change bits for the inner
 * content, then either builds the decoration box or tells the composer to skip the group. Every
 * field is fixed at construction and forwarded unchanged, so only innerContent and the flags vary
 * from call to call.
 */
package unnamed;

import kotlin.Unit;

public final class PaintedContent implements TernaryFunction {
    public final String text;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransformation transformation;
    public final LibraryInteractionSource interactionSource;
    public final BinaryFunction firstSlot;
    public final BinaryFunction secondSlot;
    public final BinaryFunction thirdSlot;
    public final BinaryFunction fourthSlot;
    public final TextFieldColors colors;
    public final ComposeShape shape;

    public PaintedContent(String text, boolean enabled, boolean singleLine, VisualTransformation transformation, LibraryInteractionSource interactionSource, BinaryFunction firstSlot, BinaryFunction secondSlot, BinaryFunction thirdSlot, BinaryFunction fourthSlot, TextFieldColors colors, ComposeShape shape) {
        this.text = text;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformation = transformation;
        this.interactionSource = interactionSource;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3) {
        BinaryFunction innerContent = (BinaryFunction) obj;
        TrackingComposer composer = (TrackingComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The composer compares innerContent only when both bits under mask 6 are clear. For
        // example, flags 0 become 4 for a changed lambda and 2 for an unchanged one, while flags
        // that already have 2 or 4 are left alone.
        if ((intValue & 6) == 0) {
            intValue |= composer.hasChanged(innerContent) ? 4 : 2;
        }
        // When shouldExecuteTracked returns false, nothing is built and skipToEnd is called instead. shouldExecuteTracked receives the low flag
        // bit and whether intValue & 0x13 differs from 18.
        if (composer.shouldExecuteTracked(intValue & 1, (intValue & 0x13) != 18)) {
            TextFieldDefaults decoration = TextFieldDefaults.INSTANCE;
            ComposeShape shape = this.shape;
            boolean enabled = this.enabled;
            LibraryInteractionSource interactionSource = this.interactionSource;
            TextFieldColors colors = this.colors;
            // The container body gets the same enabled flag, interaction source, colors and shape
            // that decorationBox receives, with PaintedBody built in mode 0.
            LibraryComposableLambda container = BlockingBuilders.rememberComposableLambda(-656940872, new PaintedBody(enabled, interactionSource, colors, shape, (byte) 0), composer);
            // The last argument shifts the flags left by three and masks them with 0x70, which
            // moves innerContent's bits up. For example, 4 becomes 32 and 2 becomes 16, while bit
            // 0 becomes 8 and is masked away.
            decoration.decorationBox(this.text, innerContent, enabled, this.singleLine, this.transformation, interactionSource, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, colors, null, container, composer, intValue << 3 & 0x70);
        } else {
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
