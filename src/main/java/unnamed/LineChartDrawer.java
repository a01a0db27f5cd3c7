/*
 * Draws a rotatable chart of labeled points onto a PaintScope. draw turns the data points into
 * Points and joins them with the path vertices and the selected point to choose a view center and
 * a visible span. It then projects every world point through ProjectionUtils.project with that
 * center and a pixel-per-unit scale. Grid, path polyline, point dots and the selected-point marker
 * are drawn inside one save/restore that rotates the canvas about its center. Labels are drawn
 * after that restore, at positions rotated by hand, and their text layouts are reused through the
 * cache held in textLayout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LineChartDrawer implements ElementVisitor {
    /**
     * DataPoint entries; each one gives a dot and a label and counts toward the view bounds.
     */
    public final ArrayList points;
    /**
     * Polyline vertices as Points; they count toward the bounds but are stroked only when there
     * are at least two.
     */
    public final List path;
    /**
     * When non-null this point becomes the view center and gets the triangle marker; when null the
     * center is taken from the bounds of all points.
     */
    public final Point selectedPoint;
    /**
     * Visible vertical extent in world units; null lets draw derive it from the points.
     */
    public final Double yRange;
    /**
     * Canvas rotation in degrees; null is treated as 0.
     */
    public final Double rotationDegrees;
    /**
     * Supplies the font family resolver and the optional layout cache used for labels.
     */
    public final TextLayoutInfo textLayout;
    public final long textColor;
    public final LineStyle palette;
    /**
     * Key of the point whose dot radius is scaled by alphaSource; compared with
     * Intrinsics.areEqual, so a null key matches a point with a null key.
     */
    public final String dataKey;
    /**
     * Its value() is read once for each matching point during every draw, so a changing value
     * resizes that dot from frame to frame.
     */
    public final AlphaProvider alphaSource;

    public LineChartDrawer(ArrayList points, List path, Point selectedPoint, Double yRange, Double rotationDegrees, TextLayoutInfo textLayout, long textColor, LineStyle palette, String dataKey, AlphaProvider alphaSource) {
        this.points = points;
        this.path = path;
        this.selectedPoint = selectedPoint;
        this.yRange = yRange;
        this.rotationDegrees = rotationDegrees;
        this.textLayout = textLayout;
        this.textColor = textColor;
        this.palette = palette;
        this.dataKey = dataKey;
        this.alphaSource = alphaSource;
    }

    @Override
    public final Object draw(Object obj) {
        // obj is cast to PaintScope; every drawing call below goes through that scope and its
        // canvas saver.
        LineStyle lineStyle = this.palette;
        String selectedKey = this.dataKey;
        AlphaProvider alphaProvider = this.alphaSource;
        PaintScope scope = (PaintScope) obj;
        Double zero = 0.0;
        ArrayList dataPoints = this.points;
        // Capacity comes from the size of dataPoints, falling back to 10 per
        // collectionSizeOrDefault.
        ArrayList renderPoints = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dataPoints, 10));
        int pointCount = dataPoints.size();
        int index = 0;
        while (index < pointCount) {
            DataPoint point = (DataPoint) dataPoints.get(index);
            index++;
            renderPoints.add(new Point(point.x, point.y));
        }
        List path = this.path;
        ArrayList worldPoints = ListOps.plus(renderPoints, path);
        List empty = CollectionsKt.emptyList();
        Point selected = this.selectedPoint;
        // allPoints joins data points, path vertices and the selected point when there is one, and
        // it drives both the center and the span chosen below.
        ArrayList allPoints = ListOps.plus(worldPoints, selected != null ? CollectionUtils.listOf(selected) : empty);

        // Without a selected point the view is centered on the bounding box of all points.
        Point center;
        if (selected == null) {
            if (allPoints.isEmpty()) {
                // With no points at all, the view is centered on the origin.
                center = new Point(zero, zero);
            } else {
                Iterator it = allPoints.iterator();
                if (!it.hasNext()) {
                    Errors.noSuchElement();
                    return null;
                }
                double minX = ((Number) ((Point) it.next()).x).doubleValue();
                while (it.hasNext()) {
                    minX = Math.min(minX, ((Number) ((Point) it.next()).x).doubleValue());
                }
                Iterator it2 = allPoints.iterator();
                if (!it2.hasNext()) {
                    Errors.noSuchElement();
                    return null;
                }
                double maxX = ((Number) ((Point) it2.next()).x).doubleValue();
                while (it2.hasNext()) {
                    maxX = Math.max(maxX, ((Number) ((Point) it2.next()).x).doubleValue());
                }
                // Example: x values 1, 4 and 9 give centerX (1 + 9) / 2 = 5.
                Double centerX = (minX + maxX) / 2.0;
                Iterator it3 = allPoints.iterator();
                if (!it3.hasNext()) {
                    Errors.noSuchElement();
                    return null;
                }
                double minY = ((Number) ((Point) it3.next()).y).doubleValue();
                while (it3.hasNext()) {
                    minY = Math.min(minY, ((Number) ((Point) it3.next()).y).doubleValue());
                }
                Iterator it4 = allPoints.iterator();
                if (!it4.hasNext()) {
                    Errors.noSuchElement();
                    return null;
                }
                double maxY = ((Number) ((Point) it4.next()).y).doubleValue();
                while (it4.hasNext()) {
                    maxY = Math.max(maxY, ((Number) ((Point) it4.next()).y).doubleValue());
                }
                Double centerY = (minY + maxY) / 2.0;
                center = new Point(centerX, centerY);
            }
        } else {
            center = selected;
        }
        Object centerY = center.y;
        Object centerX = center.x;

        // Visible span in world units: given, a default, or the padded extent of all points.
        Double yRange = this.yRange;
        double halfSpan;
        if (yRange != null) {
            // A given yRange is used as it is, whether it is larger or smaller than the data.
            halfSpan = yRange;
        } else if (allPoints.size() < 2) {
            // Zero or one point has no extent to measure, so a fixed span of 8 units is used.
            halfSpan = 8.0;
        } else {
            Iterator it = allPoints.iterator();
            if (!it.hasNext()) {
                Errors.noSuchElement();
                return null;
            }
            double maxX = ((Number) ((Point) it.next()).x).doubleValue();
            while (it.hasNext()) {
                maxX = Math.max(maxX, ((Number) ((Point) it.next()).x).doubleValue());
            }
            Iterator it2 = allPoints.iterator();
            if (!it2.hasNext()) {
                Errors.noSuchElement();
                return null;
            }
            double minX = ((Number) ((Point) it2.next()).x).doubleValue();
            while (it2.hasNext()) {
                minX = Math.min(minX, ((Number) ((Point) it2.next()).x).doubleValue());
            }
            double widthX = maxX - minX;
            Iterator it3 = allPoints.iterator();
            if (!it3.hasNext()) {
                Errors.noSuchElement();
                return null;
            }
            double maxY = ((Number) ((Point) it3.next()).y).doubleValue();
            while (it3.hasNext()) {
                maxY = Math.max(maxY, ((Number) ((Point) it3.next()).y).doubleValue());
            }
            Iterator it4 = allPoints.iterator();
            if (!it4.hasNext()) {
                Errors.noSuchElement();
                return null;
            }
            double minY = ((Number) ((Point) it4.next()).y).doubleValue();
            while (it4.hasNext()) {
                minY = Math.min(minY, ((Number) ((Point) it4.next()).y).doubleValue());
            }
            // The larger of width and height, padded by 25%, with a floor of 6 units. Example:
            // width 4 and height 8 give max(6, 10) = 10; points inside a 2 by 2 box give max(6,
            // 2.5) = 6.
            halfSpan = Math.max(6.0, Math.max(widthX, maxY - minY) * 1.25);
        }
        // Scale so that halfSpan world units fill the canvas height: a canvas 600 px tall with
        // halfSpan 10 gives 60 px per unit.
        float pxPerUnit = (float) (SizeMath.height(scope.getSize()) / halfSpan);
        Double rotationDegrees = this.rotationDegrees;
        // The canvas is turned by the negated rotationDegrees value; the label code below applies
        // the same negation after converting it to radians.
        float rotationRadians = -(float) (rotationDegrees != null ? rotationDegrees.doubleValue() : 0.0);
        float halfWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
        float halfHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
        // Packs the canvas center as two float bit patterns, x in the high 32 bits and y in the
        // low 32, the same layout the projected offsets here use.
        long rotationCenter = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
        CanvasSaver canvasSaver = scope.canvasSaver();
        // Everything up to restoreTo is drawn rotated; if drawing throws, the saver is restored
        // before the error propagates, so the rotation does not carry into later drawing.
        long saveCount = canvasSaver.save();
        canvasSaver.canvas().begin();
        try {
            ((CanvasTransform) canvasSaver.payload).rotate(rotationRadians, rotationCenter);
            // Grid lines use lineStyle.alphaApplicator at half alpha and are 1 px wide, not scaled
            // by density.
            long gridColor = ColorOps.withAlpha(0.5F, lineStyle.alphaApplicator);
            // The grid reaches two units past half the span on each side of the center, with one
            // line per world unit starting at the floor. Example: halfSpan 10 and center x 2.5
            // give vertical lines at x = -5 through 9.
            double visibleHalfWidth = halfSpan / 2.0 + 2.0;
            for (double x = Math.floor(((Number) centerX).doubleValue() - visibleHalfWidth); x <= ((Number) centerX).doubleValue() + visibleHalfWidth; x += 1.0) {
                long start = ProjectionUtils.project(scope, center, pxPerUnit, new Point(x, ((Number) centerY).doubleValue() - visibleHalfWidth));
                PaintScope.drawLine(scope, gridColor, start, ProjectionUtils.project(scope, center, pxPerUnit, new Point(x, ((Number) centerY).doubleValue() + visibleHalfWidth)), 1.0F, 0, 496);
            }
            // Horizontal lines, built the same way around centerY.
            for (double y = Math.floor(((Number) centerY).doubleValue() - visibleHalfWidth); y <= ((Number) centerY).doubleValue() + visibleHalfWidth; y += 1.0) {
                long start = ProjectionUtils.project(scope, center, pxPerUnit, new Point(((Number) centerX).doubleValue() - visibleHalfWidth, y));
                PaintScope.drawLine(scope, gridColor, start, ProjectionUtils.project(scope, center, pxPerUnit, new Point(((Number) centerX).doubleValue() + visibleHalfWidth, y)), 1.0F, 0, 496);
            }
            // A path is stroked only with two or more vertices: moveTo the first vertex, then
            // lineTo each vertex in order, 2 dp wide in primary at 55% alpha.
            if (path.size() > 1) {
                ShapePath pathShape = PathFactory.create();
                pathShape.moveTo(Float.intBitsToFloat((int) (ProjectionUtils.project(scope, center, pxPerUnit, (Point) path.get(0)) >> 32)),
                        Float.intBitsToFloat((int) (ProjectionUtils.project(scope, center, pxPerUnit, (Point) path.get(0)) & 0xffffffffL)));
                for (Point vertex : (List<Point>) ListOps.asIterable(path)) {
                    pathShape.lineTo(Float.intBitsToFloat((int) (ProjectionUtils.project(scope, center, pxPerUnit, vertex) >> 32)),
                            Float.intBitsToFloat((int) (ProjectionUtils.project(scope, center, pxPerUnit, vertex) & 0xffffffffL)));
                }
                long pathBrush = ColorOps.withAlpha(0.55F, ColorPalette.primary);
                float strokeWidth = scope.toPx(2.0F);
                PaintScope.drawPath(scope, pathShape, pathBrush, new StrokeStyle(strokeWidth, 0.0F, 1, 0, 26), 52);
            }
            int dotCount = dataPoints.size();
            int dotIndex = 0;
            while (dotIndex < dotCount) {
                DataPoint point = (DataPoint) dataPoints.get(dotIndex);
                dotIndex++;
                long offset = ProjectionUtils.project(scope, center, pxPerUnit, new Point(point.x, point.y));
                // Only the dot whose key equals dataKey takes alphaSource's value, and that value
                // scales its radius. Example: toPx(7) = 21 px and a value of 0.5 give a 10.5 px
                // dot with a 4.725 px inner dot.
                float alpha = Intrinsics.areEqual(point.key, selectedKey) ? ((Number) alphaProvider.value()).floatValue() : 1.0F;
                float radiusPx = scope.toPx(7.0F) * alpha;
                // The outer dot is primary for selected points and secondary otherwise; the inner
                // dot in guideColor is 45% of that radius.
                PaintScope.drawCircle(scope, point.selected ? ColorPalette.primary : ColorPalette.secondary, radiusPx, offset, null, 120);
                PaintScope.drawCircle(scope, lineStyle.guideColor, radiusPx * 0.45F, offset, null, 120);
            }
            if (selected != null) {
                // Marker for the selected point: a triangle pointing at it, counter-rotated with the map.
                long screenPoint = ProjectionUtils.project(scope, center, pxPerUnit, selected);
                // Triangle with its tip on the selected point and an 18 dp wide base 22 dp above
                // it, in the rotated canvas space.
                ShapePath marker = PathFactory.create();
                int screenXBits = (int) (screenPoint >> 32);
                float screenX = Float.intBitsToFloat(screenXBits);
                int screenYBits = (int) (screenPoint & 0xffffffffL);
                marker.moveTo(screenX, Float.intBitsToFloat(screenYBits));
                marker.lineTo(Float.intBitsToFloat(screenXBits) - scope.toPx(9.0F), Float.intBitsToFloat(screenYBits) - scope.toPx(22.0F));
                marker.lineTo(Float.intBitsToFloat(screenXBits) + scope.toPx(9.0F), Float.intBitsToFloat(screenYBits) - scope.toPx(22.0F));
                marker.path.close();
                // Turning by +rotationDegrees about the point cancels the outer -rotationDegrees
                // turn, so the marker keeps its screen orientation while its tip stays on the
                // projected point.
                float markerRotation = (float) (rotationDegrees != null ? rotationDegrees.doubleValue() : 0.0);
                CanvasSaver markerSaver = scope.canvasSaver();
                long markerSaveCount = markerSaver.save();
                markerSaver.canvas().begin();
                long tooltip;
                try {
                    ((CanvasTransform) markerSaver.payload).rotate(markerRotation, screenPoint);
                    tooltip = ColorPalette.tooltip;
                    PaintScope.drawPath(scope, marker, ColorOps.withAlpha(0.35F, tooltip), null, 60);
                } catch (Throwable error) {
                    markerSaver.canvas().end();
                    markerSaver.restoreTo(markerSaveCount);
                    throw error;
                }
                markerSaver.canvas().end();
                markerSaver.restoreTo(markerSaveCount);
                // The 5 dp dot is drawn after the marker's restore, so it still carries the outer
                // rotation, which leaves a circle centered on the point unchanged.
                PaintScope.drawCircle(scope, tooltip, scope.toPx(5.0F), screenPoint, null, 120);
            }
        } catch (Throwable error) {
            CanvasSaves.restore(canvasSaver, saveCount);
            throw error;
        }
        // Ends the rotated block in reverse of how it began, ending the canvas first and then
        // restoring to the count returned by save.
        canvasSaver.canvas().end();
        canvasSaver.restoreTo(saveCount);

        // Labels are drawn unrotated, at the rotated screen position of each point.
        int labelCount = dataPoints.size();
        int labelIndex = 0;
        while (labelIndex < labelCount) {
            DataPoint point = (DataPoint) dataPoints.get(labelIndex);
            labelIndex++;
            long dataOffset = ProjectionUtils.project(scope, center, pxPerUnit, new Point(point.x, point.y));
            // Rotates the point's offset from the canvas center by -rotationDegrees, with x' =
            // cos·dx − sin·dy + cx and y' = sin·dx + cos·dy + cy. Example: rotationDegrees 90, dx
            // 10 and dy 0 put the label anchor 10 px above the center, at offset (0, −10).
            double radians = Math.toRadians(-(rotationDegrees != null ? rotationDegrees.doubleValue() : 0.0));
            float dx = Float.intBitsToFloat((int) (dataOffset >> 32))
                    - Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
            float dy = Float.intBitsToFloat((int) (dataOffset & 0xffffffffL))
                    - Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
            double originX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
            double dxValue = dx;
            double rotatedXBase = Math.cos(radians) * dxValue + originX;
            double dyValue = dy;
            float rotatedX = (float) (rotatedXBase - Math.sin(radians) * dyValue);
            double originY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
            double rotatedYBase = Math.sin(radians) * dxValue + originY;
            float rotatedY = (float) (Math.cos(radians) * dyValue + rotatedYBase);
            long rotatedOffset = (long) Float.floatToRawIntBits(rotatedX) << 32 | Float.floatToRawIntBits(rotatedY) & 0xffffffffL;
            float scopeWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            int rotatedXBits = (int) (rotatedOffset >> 32);
            float screenX = Float.intBitsToFloat(rotatedXBits);
            // Labels whose rotated anchor falls outside the canvas are skipped; points on the
            // edges count as inside.
            if (0.0F <= screenX && screenX <= scopeWidth) {
                float scopeHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                int rotatedYBits = (int) (rotatedOffset & 0xffffffffL);
                float screenY = Float.intBitsToFloat(rotatedYBits);
                if (0.0F <= screenY && screenY <= scopeHeight) {
                    String value = point.label;
                    // The label origin sits 9 dp right of and 8 dp above the anchor.
                    float x2 = scope.toPx(9.0F) + Float.intBitsToFloat(rotatedXBits);
                    float y2 = Float.intBitsToFloat(rotatedYBits) - scope.toPx(8.0F);
                    long xBits = Float.floatToRawIntBits(x2);
                    long labelOffset = Float.floatToRawIntBits(y2) & 0xffffffffL | xBits << 32;
                    long fontSize = SpUnits.toSp(10);
                    long color = this.textColor;
                    LabelStyle style = new LabelStyle(color, fontSize, null, 0L, 0, 0L, 16777212);
                    AnnotatedText annotatedText = new AnnotatedText(value);
                    float widthForLabel = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                    int labelXBits = (int) (labelOffset >> 32);
                    // Room left before the right edge, rounded up and floored at zero. Example:
                    // canvas width 400 and label x 380.2 give 20; a label origin past the edge
                    // gets 0.
                    int maxWidth = Math.round((float) Math.ceil(widthForLabel - Float.intBitsToFloat(labelXBits)));
                    if (maxWidth < 0) {
                        maxWidth = 0;
                    }
                    float heightForLabel = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                    int labelYBits = (int) (labelOffset & 0xffffffffL);
                    // Room left below the label origin, computed the same way.
                    int maxHeight = Math.round((float) Math.ceil(heightForLabel - Float.intBitsToFloat(labelYBits)));
                    if (maxHeight < 0) {
                        maxHeight = 0;
                    }
                    long constraints = ConstraintFactory.of(0, maxWidth, 0, maxHeight);
                    LayoutDir layoutDirection = scope.getLayoutDirection();
                    TextLayoutInfo textLayoutInfo = this.textLayout;
                    FontResolver resolver = textLayoutInfo.fontFamilyResolver;
                    CanvasSaver cache = textLayoutInfo.cache;
                    // The cache key is built from these params, which hold the text, style,
                    // constraints, scope, direction and resolver.
                    ParagraphParams paragraphParams = new ParagraphParams(annotatedText, style, empty, Integer.MAX_VALUE, true, 1, scope, layoutDirection, resolver, constraints);
                    LaidOutText cached = null;
                    // The cache holds either an LRU map in its payload, looked up by request key,
                    // or a single key/value pair compared directly; a cached paragraph whose
                    // intrinsics are stale is ignored and laid out again.
                    if (cache != null) {
                        ArRequestKey requestKey = new ArRequestKey(paragraphParams);
                        LayoutLruCache lruCache = (LayoutLruCache) cache.payload;
                        if (lruCache != null) {
                            cached = (LaidOutText) lruCache.get(requestKey);
                        } else if (Intrinsics.areEqual((ArRequestKey) cache.key, requestKey)) {
                            cached = (LaidOutText) cache.value;
                        }
                        if (cached != null && cached.paragraph.intrinsics.isStale()) {
                            cached = null;
                        }
                    }
                    LaidOutText layoutResult;
                    if (cached != null) {
                        // On a hit the paragraph is reused and only its size is constrained again,
                        // packed as int width in the high 32 bits and height in the low 32.
                        TextParagraph paragraph = cached.paragraph;
                        int paragraphWidth = (int) (float) Math.ceil(paragraph.width);
                        long layoutSize = ConstraintInts.constrain(constraints, (int) (float) Math.ceil(paragraph.height) & 0xffffffffL | (long) paragraphWidth << 32);
                        layoutResult = new LaidOutText(paragraphParams, paragraph, layoutSize);
                    } else {
                        LabelStyle mergedStyle = TextStyles.resolveDirection(style, layoutDirection);
                        TextIntrinsics paragraphIntrinsics = new TextIntrinsics(annotatedText, scope, resolver, mergedStyle, empty, true);
                        int minWidth = ConstraintInts.minWidth(constraints);
                        int actualMaxWidth;
                        if (ConstraintInts.hasBoundedWidth(constraints)) {
                            actualMaxWidth = ConstraintInts.maxWidth(constraints);
                        } else {
                            actualMaxWidth = Integer.MAX_VALUE;
                        }
                        // If the width is not fixed, the paragraph is laid out at its maximum
                        // intrinsic width, clamped into the allowed width range.
                        if (minWidth != actualMaxWidth) {
                            // Example: with min 0 and max 20, an intrinsic width of 57.3 is laid
                            // out at 20, and one of 12.1 at 13.
                            actualMaxWidth = ProjectionUtils.coerceIn((int) (float) Math.ceil(paragraphIntrinsics.getMaxIntrinsicWidth()), minWidth, actualMaxWidth);
                        }
                        long paragraphConstraints = ConstraintFactory.of(0, actualMaxWidth, 0, ConstraintInts.maxHeight(constraints));
                        TextParagraph paragraph = new TextParagraph(paragraphIntrinsics, paragraphConstraints, Integer.MAX_VALUE, 1);
                        int paragraphWidth = (int) (float) Math.ceil(paragraph.width);
                        long layoutSize = ConstraintInts.constrain(constraints, (int) (float) Math.ceil(paragraph.height) & 0xffffffffL | (long) paragraphWidth << 32);
                        layoutResult = new LaidOutText(paragraphParams, paragraph, layoutSize);
                        // A new layout is written back to whichever form of cache is present;
                        // without an LRU map it replaces the single stored entry.
                        if (cache != null) {
                            LayoutLruCache lruCache = (LayoutLruCache) cache.payload;
                            if (lruCache != null) {
                                lruCache.put(new ArRequestKey(paragraphParams), layoutResult);
                            } else {
                                cache.key = new ArRequestKey(paragraphParams);
                                cache.value = layoutResult;
                            }
                        }
                    }
                    TextParagraph paragraphToDraw = layoutResult.paragraph;
                    CanvasSaver labelSaver = scope.canvasSaver();
                    long labelSaveCount = labelSaver.save();
                    labelSaver.canvas().begin();
                    // The translation to the label origin and any clip are scoped to this save and
                    // are undone in finally, even when painting throws.
                    try {
                        CanvasTransform transform = (CanvasTransform) labelSaver.payload;
                        transform.translate(Float.intBitsToFloat(labelXBits), Float.intBitsToFloat(labelYBits));
                        long size = layoutResult.size;
                        float layoutWidth = (int) (size >> 32);
                        // Clip text that overflows its layout box unless the overflow mode allows it.
                        if ((layoutWidth < paragraphToDraw.width || (paragraphToDraw.didExceedHeight || (int) (size & 0xffffffffL) < paragraphToDraw.height)) && layoutResult.params.overflow != 3) {
                            ((CanvasSaver) transform.saver).canvas().clipRect(0.0F, 0.0F, layoutWidth, (int) (size & 0xffffffffL), 1);
                        }
                        TextParagraph.paint(paragraphToDraw, scope.canvasSaver().canvas(), 0L, null, null, null, 30);
                    } finally {
                        CanvasSaves.restore(labelSaver, labelSaveCount);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
