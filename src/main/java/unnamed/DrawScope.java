package unnamed;

/** Compose's DrawScope under the code's name, with drawPath$default as PathContent calls it (library copies, not reached by the app). */
public interface DrawScope {
    static void drawPath(DrawScope scope, Path2 path, Emitter brush, float alpha, StrokeStyle style, int mask) {
        throw new UnsupportedOperationException("library internals");
    }
}
