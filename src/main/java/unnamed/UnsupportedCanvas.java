/*
 * A Canvas that refuses every operation: each drawing, clipping, transform, save, restore, flush
 * and reset call throws UnsupportedOperationException without looking at its arguments. It holds
 * no state, so one shared instance serves all callers, and any code that draws through it fails at
 * its first call instead of silently dropping output.
 */
package unnamed;

public final class UnsupportedCanvas implements Canvas {
    /**
     * Stateless, so this single instance can be shared everywhere a Canvas of this kind is needed.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void drawImage(Image image, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float f, float f2) {
        // Transforms throw too, so no matrix state is ever built up on this canvas.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float f, long j, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(Image image, long j, long j2, long j3, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, boolean z, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        // Clipping is refused the same way as drawing, whatever clip operation is passed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(Path2 path2, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        // save throws, so even a balanced save and restore pair cannot be run against this canvas.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long j, long j2, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void flush() {
        // flush fails as well, so nothing can be pushed out to a target from here.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPoints(PointsMode pointsMode, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float f, float f2, float f3, float f4, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        // reset fails like every other call; there is no state it could clear.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(Path2 path2) {
        // Path clipping behaves the same as clipRect and throws on every call.
        throw new UnsupportedOperationException();
    }
}
