/*
 * Holds the state of a slider: the current value inside a value range, optional evenly spaced
 * steps, and a raw pixel offset that drag gestures move. dragBy turns a pixel delta into a snapped
 * offset, maps that offset back into the range, and either reports the new value through
 * onValueChange or stores it through setValue. setValue clamps and snaps every stored value.
 * getFraction maps the value back to a 0..1 position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SliderState implements Draggable
{
    public Factory onDragStop;
    public final BooleanState isDragging;
    public final ValueRange valueRange;
    public final MutableFloat value;
    public final MutableFloat rawOffset;
    public ElementVisitor onValueChange;
    public final float[] tickFractions;
    public final byte steps;
    public final boolean snapToSteps;
    public final SliderOrientation orientation;
    public final ReadOnlyFloat thumbWidth;
    public final ReadOnlyFloat thumbHeight;
    public final ReadOnlyFloat width;
    public final ReadOnlyFloat height;
    public final DragCallback dragCallback;
    public final DragFinished onDragFinished;
    public final DragLock dragMutex;
    public final MutableFloat rawDelta;
    public boolean reversed;
    
    public SliderState(final float currentValue, final int steps, final Factory onDragStop, final ValueRange valueRange) {
        this.snapToSteps = true;
        this.steps = (byte)steps;
        this.onDragStop = onDragStop;
        this.valueRange = valueRange;
        this.value = new MutableFloat(currentValue);
        float[] tickFractions;
        // With zero steps the tick array stays empty, so the snapping helper gets no ticks to snap
        // to.
        if (steps == 0) {
            tickFractions = new float[0];
        }
        else {
            // Ticks cover both ends plus the steps between them. For example, steps = 3 gives 5
            // ticks: 0, 0.25, 0.5, 0.75, 1.
            final int count = steps + 2;
            tickFractions = new float[count];
            for (int i = 0; i < count; i++) {
                tickFractions[i] = (float)i / (steps + 1);
            }
        }
        this.tickFractions = tickFractions;
        this.width = new ReadOnlyFloat(0);
        this.height = new ReadOnlyFloat(0);
        this.thumbWidth = new ReadOnlyFloat(0);
        this.thumbHeight = new ReadOnlyFloat(0);
        this.orientation = SliderOrientation.Horizontal;
        this.isDragging = StateFactory.mutableStateOf(Boolean.FALSE);
        this.dragCallback = new DragCallback(this, (byte)21);
        final ValueRange range = this.valueRange;
        final float start = range.start;
        final float finished = range.endInclusive - start;
        // The start value's position in the range is clamped to 0..1, and a zero-width range gives
        // 0 instead of dividing by zero. That fraction is then passed to lerp with both bounds at
        // 0.
        final float delegate = CoroutineUtils.lerp(0.0f, 0.0f, ProjectionUtils.clamp(finished == 0.0f ? 0.0f : (currentValue - start) / finished, 0.0f, 1.0f));
        this.rawOffset = new MutableFloat(delegate);
        this.rawDelta = new MutableFloat(0.0f);
        this.onDragFinished = new DragFinished(this, (byte)1);
        this.dragMutex = new DragLock();
    }
    
    public final void dragBy(float n) {
        float max;
        float minOffset;
        if (this.orientation == SliderOrientation.Vertical) {
            // The usable track runs from half a thumb to the track length minus half a thumb. For
            // example, width 100 and thumbWidth 20 give max 90 and minOffset 10, and minOffset is
            // capped at max so the span is never negative.
            max = Math.max(this.height.get() - this.thumbHeight.get() / 2.0f, 0.0f);
            minOffset = Math.min(this.thumbHeight.get() / 2.0f, max);
        }
        else {
            max = Math.max(this.width.get() - this.thumbWidth.get() / 2.0f, 0.0f);
            minOffset = Math.min(this.thumbWidth.get() / 2.0f, max);
        }
        final MutableFloat rawOffset = this.rawOffset;
        final float moved = rawOffset.get() + n;
        final MutableFloat rawDelta = this.rawDelta;
        // Any pending rawDelta is folded into the offset together with n, then reset, so each
        // delta is applied exactly once.
        rawOffset.set(rawDelta.get() + moved);
        rawDelta.set(0.0f);
        // The snapped offset is only used to compute the value; rawOffset keeps the unsnapped
        // position so later small drags still add up.
        final float snap = Snapping.snap(rawOffset.get(), this.tickFractions, minOffset, max);
        final ValueRange valueRange = this.valueRange;
        final float start = valueRange.start;
        final float end = valueRange.endInclusive;
        final float delegate = max - minOffset;
        // Maps the snapped offset from minOffset..max into start..end. With the track above, an
        // offset of 50 gives a fraction of (50 - 10) / 80 = 0.5, which lands at the range
        // midpoint.
        n = CoroutineUtils.lerp(start, end, ProjectionUtils.clamp(delegate == 0.0f ? 0.0f : (snap - minOffset) / delegate, 0.0f, 1.0f));
        // When the value does not change, neither the callback nor setValue runs.
        if (n == this.value.get()) {
            return;
        }
        // A listener, when set, takes over instead of setValue, so the stored value changes only
        // if that listener writes it back.
        final ElementVisitor onValueChange = this.onValueChange;
        if (onValueChange != null) {
            onValueChange.visit(n);
            return;
        }
        this.setValue(n);
    }
    
    @Override
    public final Object drag(final DragScope dragScope, final CoroutineLambda coroutineLambda) {
        // Runs the drag block through a DragTask scoped to this state. The suspended marker is
        // passed up so the caller can suspend; any other result completes with Unit.
        final Object scoped = ComposeLambdasKt.runScoped(new DragTask(this, dragScope, null, (byte)4), coroutineLambda);
        if (scoped == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scoped;
        }
        return Unit.INSTANCE;
    }
    
    public final float getFraction() {
        final ValueRange valueRange = this.valueRange;
        final float start = valueRange.start;
        final float endInclusive = valueRange.endInclusive;
        final float m = ProjectionUtils.clamp(this.value.get(), start, endInclusive);
        final float finished = endInclusive - start;
        // The value is first clamped to the range, so a value of 15 in 0..10 gives 1. A zero-width
        // range gives 0.
        return ProjectionUtils.clamp(finished == 0.0f ? 0.0f : (m - start) / finished, 0.0f, 1.0f);
    }
    
    public final void setValue(float n) {
        if (this.snapToSteps) {
            final float start = this.valueRange.start;
            final float end = this.valueRange.endInclusive;
            // snapToSteps is set to true in the constructor and is final, so each stored value is
            // clamped to the range and then snapped to the ticks spread between start and end.
            n = Snapping.snap(ProjectionUtils.clamp(n, start, end), this.tickFractions, start, end);
        }
        this.value.set(n);
    }
}
