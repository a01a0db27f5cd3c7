/*
 * Declares the drawing calls a canvas must offer. These are images, circles, arcs, rectangles,
 * ovals, paths, lines and points drawn with a Paint, plus translate, rotate, scale and matrix
 * concat transforms, rectangle and path clipping, and save and restore. Some positions and sizes
 * arrive as float pairs, others as single Long values.
 */
package unnamed;

/** Compose's Canvas as UnsupportedCanvas (library copy) implements it, with the methods it overrides. */
public interface Canvas {
    void drawImage(Image image, Paint paint);
    void translate(float f, float f2);
    void rotate(float f);
    void drawCircle(float f, long j, Paint paint);
    void drawImageRect(Image image, long j, long j2, long j3, Paint paint);
    void drawArc(float f, float f2, float f3, float f4, float f5, float f6, boolean z, Paint paint);
    void clipRect(float f, float f2, float f3, float f4, int i);
    void scale(float f, float f2);
    void drawPath(Path2 path2, Paint paint);
    void drawRect(float f, float f2, float f3, float f4, Paint paint);
    void save();
    void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, Paint paint);
    void restore();
    void drawLine(long j, long j2, Paint paint);
    void flush();
    void drawPoints(PointsMode pointsMode, Paint paint);
    void drawOval(float f, float f2, float f3, float f4, Paint paint);
    void concat(float[] fArr);
    void reset();
    void clipPath(Path2 path2);
}
