/*
 * Drawing node for a vector path: it fills sourcePath from pathData, optionally trims it to a
 * fractional range into renderPath, and draws it with a fill brush, a stroke brush, or both. Three
 * invalidation flags tell draw what to rebuild: invalidateFill re-adds the path data and retrims,
 * invalidateTrimPath only retrims, and invalidateStroke rebuilds the cached stroke style.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

import kotlin.Lazy;

public final class PathContent extends DrawNode {

	public final Path2 sourcePath = PathFactory.create();

	public List pathData;

	public Emitter fillBrush;
	public float fillAlpha = 1f;

	public Emitter strokeBrush;
	public float strokeAlpha;
	public float strokeWidth;
	public float trimPathStart;
	public float trimPathEnd;
	public float trimPathOffset;
	public int strokeCap;
	public int strokeJoin;
	public float strokeMiter;
	public boolean invalidateFill;
	public boolean invalidateStroke;
	public boolean invalidateTrimPath;
	public Path2 trimmedPath;
	public Path2 renderPath;
	public final Lazy pathMeasure;
	public StrokeStyle strokeStyle;

	public PathContent() {
		pathData = PathDefaults.EMPTY_PATH;
		trimPathEnd = 1f;
		strokeCap = 0;
		strokeJoin = 0;
		strokeMiter = 4f;
		strokeAlpha = 1f;
		invalidateFill = true;
		invalidateStroke = true;
		renderPath = sourcePath;
		final byte b = 0;

		// The path measurer is created lazily, because only trimmed paths need it.
		pathMeasure = TextStyles.lazy(LazyMode.NONE, new PathHolder(b));
	}

	@Override
	public final void draw(final DrawScope drawScope) {
		if (invalidateFill) {
			// Rebuilding the path always retrims as well, since the trim depends on the path's
			// length.
			Lists.addAll(this.pathData, this.sourcePath);
			updateTrimPath();
		} else if (invalidateTrimPath) {
			updateTrimPath();
		}
		invalidateFill = false;
		invalidateTrimPath = false;
		if (this.fillBrush != null) {
			DrawScope.drawPath(drawScope, renderPath, fillBrush, fillAlpha, null, 56);
		}
		if (this.strokeBrush != null) {
			StrokeStyle stroke = this.strokeStyle;
			// The stroke style is rebuilt only when invalidated or on first use, and is reused
			// otherwise.
			if (invalidateStroke || stroke == null) {
				this.strokeStyle =
						stroke = new StrokeStyle(strokeWidth, strokeMiter, strokeCap, strokeJoin, 16);
				invalidateStroke = false;
			}

			DrawScope.drawPath(drawScope, renderPath, strokeBrush, strokeAlpha, stroke, 48);
		}
	}

	public final void updateTrimPath() {
		final float trimPathStart = this.trimPathStart;
		final Path2 path = this.sourcePath;

		// An untrimmed range draws sourcePath directly with no copy.
		if (trimPathStart == 0.0f && trimPathEnd == 1.0f) {
			renderPath = path;
			return;
		}
		final Path2 renderPath = this.renderPath;
		Path2 segmentPath;
		// A separate render path is rewound and reused with its fill type kept; otherwise a new
		// path is allocated so the source path is not overwritten.
		if (renderPath != path) {
			// Reuse the previous render path but keep its fill type.
			final Path.FillType fillType = renderPath.path.getFillType();
			final Path.FillType evenOdd = Path.FillType.EVEN_ODD;

			final int evenOddFlag = (fillType == evenOdd) ? 1 : 0;
			this.renderPath.path.rewind();
			this.renderPath.path.setFillType((evenOddFlag == 1) ? evenOdd : Path.FillType.WINDING);
		} else {
			this.renderPath = PathFactory.create();
		}
		final Object value = pathMeasure.getValue();
		final Path2 path2 = path;
		((MeasureHolder) value).measure.setPath(path2.path, false);
		final float length = ((MeasureHolder) pathMeasure.getValue()).measure.getLength();
		final float shiftedStart = this.trimPathStart + trimPathOffset;
		final float wrap = 1.0f;
		// Fractions shifted by the offset wrap modulo 1 and are scaled by the length. Start 0.8,
		// end 1.0 and offset 0.1 give 0.9L and 0.1L, which wraps.
		final float start = shiftedStart % wrap * length;
		final float end = (trimPathEnd + trimPathOffset) % wrap * length;
		// A wrapped range is drawn as two segments, from start to the end of the path and from 0
		// to end, using the reusable trimmedPath.
		if (start > end) {
			// The trimmed range wraps around the end of the path.
			segmentPath = trimmedPath;
			if (segmentPath == null) {
				trimmedPath = PathFactory.create();
				segmentPath = trimmedPath;
			}
			segmentPath.reset();
			((MeasureHolder) pathMeasure.getValue()).getSegment(start, length, segmentPath);
			Path2.append(this.renderPath, segmentPath);
			segmentPath.reset();
			((MeasureHolder) pathMeasure.getValue()).getSegment(0.0f, end, segmentPath);
			Path2.append(this.renderPath, segmentPath);
		} else {
			((MeasureHolder) pathMeasure.getValue()).getSegment(start, end, this.renderPath);
		}
	}

	@Override
	public final String toString() {
		return sourcePath.toString();
	}
}
