package unnamed;

public final class PaintedContent implements xn0 {
    public final String text;
    public final boolean enabled;
    public final boolean singleLine;
    public final q13 transformation;
    public final lg1 interactionSource;
    public final wn0 firstSlot;
    public final wn0 secondSlot;
    public final wn0 thirdSlot;
    public final wn0 fourthSlot;
    public final qq2 colors;
    public final md2 shape;

    public PaintedContent(String text, boolean enabled, boolean singleLine, q13 transformation, lg1 interactionSource, wn0 firstSlot, wn0 secondSlot, wn0 thirdSlot, wn0 fourthSlot, qq2 colors, md2 shape) {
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
    public final Object g(Object obj, Object obj2, Object obj3) {
        wn0 innerContent = (wn0) obj;
        po0 composer = (po0) obj2;
        int intValue = ((Number) obj3).intValue();
        // The composer is asked about innerContent only when neither bit of mask 6 is set: true
        // adds 4 and false adds 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.i(innerContent) ? 4 : 2;
        }
        // When O returns false, nothing is built and R is called instead. O receives the low flag
        // bit and whether intValue & 0x13 differs from 18.
        if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
            ai1 decoration = ai1.l;
            md2 shape = this.shape;
            boolean enabled = this.enabled;
            lg1 interactionSource = this.interactionSource;
            qq2 colors = this.colors;
            hy container = cy0.C(-656940872, new PaintedBody(enabled, interactionSource, colors, shape, (byte) 0), composer);
            // intValue << 3 & 0x70 keeps flag bits 0x0E moved up three places, so 4 becomes 0x20
            // and 6 becomes 0x30.
            decoration.i(this.text, innerContent, enabled, this.singleLine, this.transformation, interactionSource, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, colors, null, container, composer, intValue << 3 & 0x70);
        } else {
            composer.R();
        }
        return qy2.a;
    }
}
