package unnamed;

import kotlin.Unit;

public final class ProgressArcsDrawer implements OneArgFunction {
   public final float strokeWidth;
   public final long trackColor;
   public final long progressColor;
   public final qj2 progress;

   public ProgressArcsDrawer(float strokeWidth, long trackColor, long progressColor, qj2 progress) {
      this.strokeWidth = strokeWidth;
      this.trackColor = trackColor;
      this.progressColor = progressColor;
      this.progress = progress;
   }

   @Override
   public final Object k(Object arg) {
      ac0 scope = (ac0)arg;
      scope.getClass();
      // The track is drawn first so the progress arc paints over it.
      float strokePx = scope.A(this.strokeWidth);
      gl2 style = new gl2(strokePx, 0.0F, 0, 0, 30);
      float fullCircle = 360.0F;
      ac0.Z(scope, this.trackColor, 0.0F, fullCircle, false, 0L, 0L, style, 880);
      long color = this.progressColor;
      // The sweep scales with progress, so 0.25 gives 90 degrees, starting at -90 degrees.
      float sweep = ((Number)this.progress.getValue()).floatValue() * fullCircle;
      style = new gl2(strokePx, 0.0F, 1, 0, 26);
      ac0.Z(scope, color, -90.0F, sweep, false, 0L, 0L, style, 880);
      return Unit.INSTANCE;
   }
}
