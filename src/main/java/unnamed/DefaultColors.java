package unnamed;

public abstract class DefaultColors {
   /**
    * A single shared instance: every user of DEFAULT_COLOR gets this same easing object.
    */
   public static final androidx.compose.animation.core.CubicBezierEasing DEFAULT_COLOR = new androidx.compose.animation.core.CubicBezierEasing(0.1F, 0.1F, 0.0F, 1.0F);

   /** A merged default object under this name, as the library copy FallbackProvider returns it (not reached by the app). */
   public static Object INSTANCE;
}
