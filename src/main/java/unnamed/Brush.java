package unnamed;

/** Compose's Brush: the Emitter of the drawing copies (library copy, not reached by the app). */
public abstract class Brush extends Emitter {
}
