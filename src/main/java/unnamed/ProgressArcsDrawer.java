/*
 * Draw callback that paints a full 360-degree track arc in trackColor, then a progressColor arc
 * that starts at -90 degrees with a sweep of the progress state value times 360. Both arcs use
 * strokeWidth converted to pixels.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressArcsDrawer implements OneArgFunction {
   public final float strokeWidth;
   public final long trackColor;
   public final long progressColor;
   public final ComposeState progress;

   public ProgressArcsDrawer(float strokeWidth, long trackColor, long progressColor, ComposeState progress) {
      this.strokeWidth = strokeWidth;
      this.trackColor = trackColor;
      this.progressColor = progressColor;
      this.progress = progress;
   }

   @Override
   public final Object call(Object arg) {
      ArcDrawScope scope = (ArcDrawScope)arg;
      scope.getClass();
      float strokePx = scope.toPx(this.strokeWidth);
      ArcStroke style = new ArcStroke(strokePx, 0.0F, 0, 0, 30);
      float fullCircle = 360.0F;
      ArcDrawScope.drawArc(scope, this.trackColor, 0.0F, fullCircle, false, 0L, 0L, style, 880);
      long color = this.progressColor;
      // For example, a progress value of 0.25 sweeps 90 degrees; the state is read again on every
      // call.
      float sweep = ((Number)this.progress.getValue()).floatValue() * fullCircle;
      style = new ArcStroke(strokePx, 0.0F, 1, 0, 26);
      ArcDrawScope.drawArc(scope, color, -90.0F, sweep, false, 0L, 0L, style, 880);
      return Unit.INSTANCE;
   }
}
