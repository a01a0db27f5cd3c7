package unnamed;

public abstract class DefaultColors {
   /**
    * A single shared instance: every user of DEFAULT_COLOR gets this same m40 object.
    */
   public static final m40 DEFAULT_COLOR = new m40(0.1F, 0.1F, 0.0F, 1.0F);
}
